package definition

import kq.LogSink
import mq.Parameters

/** A view model's definition in the container: what [factory] builds for the lookup. */
class Definition(val kind: Int, private val factory: (LogSink, Parameters) -> Any?) : (LogSink, Parameters) -> Any? {
    override fun invoke(scope: LogSink, parameters: Parameters): Any? = factory(scope, parameters)
}
