package params

// The names this package's files use for the dependency container's classes (nq.DependencyContainer,
// oq.Resolver, kq.LogSink, jq.LogProvider, mq.Parameters, results.Result), joined to them.

open class BindingArgs(vararg values: Any?) : injection.Parameters(*values)

open class ArgumentList(vararg values: Any?) : diparams.BindingArgs(*values)

open class Parameters(vararg values: Any?) : params.ArgumentList(*values) {
    companion object {
        @JvmStatic
        fun of(vararg values: Any?): mq.Parameters = mq.Parameters(*values)
    }
}

open class ParameterList(vararg values: Any?) : app.parameters.ServiceParameters(*values)

typealias ParameterHolder = mq.a_2

typealias ArgsHolder = mq.a_2

typealias ServiceParams = mq.a_2
