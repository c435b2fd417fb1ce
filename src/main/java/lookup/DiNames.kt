package lookup

// The names this package's files use for the dependency container's classes (nq.DependencyContainer,
// oq.Resolver, kq.LogSink, jq.LogProvider, mq.Parameters, results.Result), joined to them.

object LookupResults {
    @JvmStatic
    fun unwrap(result: Any?): Any? = ku.Resolutions.unwrap(result)
}

typealias ResolutionResults = ku.Resolutions

typealias Resolution = ku.Resolutions

object SerializerLookup {
    /** Whether a [type] bound in the container is a subtype of [target]. */
    @JvmStatic
    fun isAssignable(type: kotlin.reflect.KClass<*>, target: kotlin.reflect.KClass<*>): Boolean = target.java.isAssignableFrom(type.java)
}
