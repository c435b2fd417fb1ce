package lookup

// The names this package's files use for the dependency container's classes (nq.DependencyContainer,
// oq.Resolver, kq.LogSink, jq.LogProvider, mq.Parameters, results.Result), joined to them.

object LookupResults {
    @JvmStatic
    fun unwrap(result: Any?): Any? = ku.Resolutions.unwrap(result)
}

typealias ResolutionResults = ku.Resolutions

typealias Resolution = ku.Resolutions
