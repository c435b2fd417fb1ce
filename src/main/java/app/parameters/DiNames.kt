package app.parameters

// The names this package's files use for the dependency container's classes (nq.DependencyContainer,
// oq.Resolver, kq.LogSink, jq.LogProvider, mq.Parameters, results.Result), joined to them.

open class BindingArgs(vararg values: Any?) : parameters.Args(*values) {
    @JvmField
    val args: Array<out Any?> = values
}

open class ServiceParameters(vararg values: Any?) : parameters.ParameterList(*values)

typealias Parameters = mq.a_2
