/*
 * Gives the container a new ServiceHolder, reading nothing from the environment or parameters.
 */
package providers

import services.ServiceHolder

/** LorroRenAssembly's definition of the ServiceHolder. */
class PresentationProvider : (kq.LogSink, mq.Parameters) -> Any? {
    override fun invoke(environment: kq.LogSink, parameters: mq.Parameters): Any? = ServiceHolder()
}
