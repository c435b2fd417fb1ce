package bindings

// The names this package's files use for the dependency container's classes (nq.DependencyContainer,
// oq.Resolver, kq.LogSink, jq.LogProvider, mq.Parameters, results.Result), joined to them.

typealias ComponentRegistry = nq.DependencyContainer

abstract class BindingScope : di.BindingScope() {
    companion object {
        @JvmField
        val SINGLETON = nq.Lifetime.SINGLETON

        @JvmField
        val PROVIDER = nq.Lifetime.PROVIDER
    }
}
