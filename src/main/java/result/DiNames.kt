package result

// The names this package's files use for the dependency container's classes (nq.DependencyContainer,
// oq.Resolver, kq.LogSink, jq.LogProvider, mq.Parameters, results.Result), joined to them.

object Result {
    @JvmStatic
    fun <T> unwrap(result: results.Result<T>): T = ku.Resolutions.unwrap(result)

    @JvmStatic
    fun unwrap(result: Any?): Any? = ku.Resolutions.unwrap(result)
}

fun <T> unwrap(result: results.Result<T>): T = ku.Resolutions.unwrap(result)
