package activitywiring

import kq.LogSink
import mq.Parameters

/** A view model's definition as ActivityAssembly binds it: the wrapped definition builds it. */
class Constraints(private val definition: (LogSink, Parameters) -> Any?) : (LogSink, Parameters) -> Any? {
    override fun invoke(sink: LogSink, params: Parameters): Any? = definition(sink, params)
}
