package searchfactory

import kq.LogSink
import mq.Parameters
import searchcomponent.SearchComponent

/** Builds the search screen's view model (kind 2, the kind the search assembly binds). */
class SearchComponentFactory(val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(scope: LogSink, parameters: Parameters): Any? = SearchComponent()
}
