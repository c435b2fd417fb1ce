package location

import kotlinx.coroutines.CoroutineScope
import kq.LogSink
import location.service.ConcreteLocationService
import mq.Parameters

/** The location assembly's definition: kind 0, the one it binds, makes the location service. */
class ServiceFactory(val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(environment: LogSink, parameters: Parameters): Any? = ConcreteLocationService(
        environment.get(),
        environment.get(),
        environment.get(),
        environment.get(),
        environment.get(),
        environment.get(),
        environment.get(),
        environment.get(),
        environment.get<CoroutineScope>("singleThreadScope"),
    )
}
