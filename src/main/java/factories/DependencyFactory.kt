package factories

import kq.LogSink
import location.source.ConfigurationSource
import mq.Parameters

/** The location assembly's definition: kind 1, the one it binds, makes the location configuration source. */
class DependencyFactory(val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(environment: LogSink, parameters: Parameters): Any? = ConfigurationSource()
}
