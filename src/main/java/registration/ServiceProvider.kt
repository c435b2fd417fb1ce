/*
 * Calls the wrapped MultiProvisionBinding with scope and params and casts its result to Service,
 * throwing if it is not one.
 */
package registration

import service.Service
import app.wiring.MultiProvisionBinding

class ServiceProvider(val provider: MultiProvisionBinding) : (oq.c_2, mq.a_2) -> Service {
    override fun invoke(scope: oq.c_2, params: mq.a_2): Service {
        return provider(scope, params) as Service
    }
}
