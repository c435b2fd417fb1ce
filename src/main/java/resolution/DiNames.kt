package resolution

// The names this package's files use for the dependency container's classes (nq.DependencyContainer,
// oq.Resolver, kq.LogSink, jq.LogProvider, mq.Parameters, results.Result), joined to them.

typealias DependencyContainer = oq.Resolver

typealias Resolver = oq.Resolver

typealias DefaultResolver = kq.LogSink

typealias ResolveParams = mq.a_2

object Resolutions {
    @JvmStatic
    fun unwrap(result: Any?): Any? = ku.Resolutions.unwrap(result)
}

typealias Resolution = ku.Resolutions

typealias ResolvedValue = ku.Resolutions

fun <T> unwrap(result: results.Result<T>): T = ku.Resolutions.unwrap(result)

fun <T> unwrapResolved(result: results.Result<T>): T = ku.Resolutions.unwrap(result)

fun <T> requireResolved(result: results.Result<T>): T = ku.Resolutions.unwrap(result)

fun <T> checkResolved(result: results.Result<T>): T = ku.Resolutions.unwrap(result)

fun <T> requireInstance(result: results.Result<T>): T = ku.Resolutions.unwrap(result)

fun <T> unwrapInstance(result: results.Result<T>): T = ku.Resolutions.unwrap(result)

typealias DefaultResolution = Unit
