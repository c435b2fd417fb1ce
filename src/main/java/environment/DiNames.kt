package environment

// The names this package's files use for the dependency container's classes (nq.DependencyContainer,
// oq.Resolver, kq.LogSink, jq.LogProvider, mq.Parameters, results.Result), joined to them.

abstract class Environment : app.logging.LogSink() {
    companion object {
        @JvmStatic
        fun current(): kq.LogSink = jq.LogProvider.require()
    }
}

typealias DefaultEnvironment = kq.LogSink

fun currentLocator(): kq.LogSink = jq.LogProvider.require()
