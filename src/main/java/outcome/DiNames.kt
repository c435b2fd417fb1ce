package outcome

// The names this package's files use for the dependency container's classes (nq.DependencyContainer,
// oq.Resolver, kq.LogSink, jq.LogProvider, mq.Parameters, results.Result), joined to them.

object Outcomes {
    @JvmStatic
    fun getOrThrow(result: Any?): Any? = ku.Resolutions.unwrap(result)
}

/** What a condition's evaluation gives: its [value]. */
open class Outcome<out T>(val value: T)

/** An outcome holding the evaluated value as it is ([kind] 0). */
class ValueOutcome<out T>(value: T, val kind: Int = 0) : Outcome<T>(value)
