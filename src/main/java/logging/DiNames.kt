package logging

// The names this package's files use for the dependency container's classes (nq.DependencyContainer,
// oq.Resolver, kq.LogSink, jq.LogProvider, mq.Parameters, results.Result), joined to them.

abstract class LogSink : logsink.LogSink() {
    abstract val locale: java.util.Locale
}

typealias LoggingEnvironment = kq.LogSink

object LogProvider {
    @JvmStatic
    fun current(): kq.LogSink = jq.LogProvider.require()

    @JvmStatic
    fun serviceLocator(): kq.LogSink = jq.LogProvider.require()

    @JvmStatic
    fun get(): kq.LogSink = jq.LogProvider.require()

    @JvmStatic
    fun getInstance(): kq.LogSink = jq.LogProvider.require()

    @JvmStatic
    fun sink(): kq.LogSink = jq.LogProvider.require()
}
