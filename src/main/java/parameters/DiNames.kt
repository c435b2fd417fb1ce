package parameters

// The names this package's files use for the dependency container's classes (nq.DependencyContainer,
// oq.Resolver, kq.LogSink, jq.LogProvider, mq.Parameters, results.Result), joined to them.

open class Parameters(vararg values: Any?) : mq.ArgumentList(*values)

open class ParametersHolder(vararg values: Any?) : parameters.Parameters(*values)

open class Args(vararg values: Any?) : params.BindingArgs(*values)

open class ParameterList(vararg values: Any?) : params.Parameters(*values)

typealias InjectionParameters = mq.a_2

typealias ServiceParameters = mq.a_2

typealias ParameterArray = mq.a_2

typealias ResolveArgs = mq.a_2

typealias ComponentParams = mq.a_2

typealias ParameterBag = mq.a_2

typealias ParamsHolder = mq.a_2
