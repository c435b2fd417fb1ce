package common

// The names this package's files use for the dependency container's classes (nq.DependencyContainer,
// oq.Resolver, kq.LogSink, jq.LogProvider, mq.Parameters, results.Result), joined to them.

object Values {
    @JvmStatic
    fun unwrap(result: Any?): Any? = ku.Resolutions.unwrap(result)
}

object Results {
    @JvmStatic
    fun getOrThrow(result: Any?): Any? = ku.Resolutions.unwrap(result)
}
