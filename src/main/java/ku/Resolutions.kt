/*
 * Turns a container lookup's Result into its instance, throwing NoDefinitionFoundException (naming
 * the type and qualifier) when the value is null; every other entry point here forwards to unwrap.
 */
package ku

import org.koin.core.error.NoDefinitionFoundException
import results.Result

/** Takes the instance out of a lookup's result; a lookup that found nothing throws here. */
object Resolutions {
    @JvmStatic
    fun <T> unwrap(result: Result<T>): T =
        result.value ?: throw NoDefinitionFoundException("No binding for ${result.type.qualifiedName} with qualifier ${result.qualifier}")

    /**
     * For untyped callers; an argument that is not a Result fails the cast with
     * ClassCastException.
     */
    @JvmStatic
    fun unwrap(result: Any?): Any? = unwrap(result as Result<*>)

    @JvmStatic
    fun <T> getOrThrow(result: Result<T>): T = unwrap(result)

    @JvmStatic
    fun getOrThrow(result: Any?): Any? = unwrap(result as Result<*>)
}

object c1_2 {
    @JvmStatic
    fun b(result: Any?): Any? = Resolutions.unwrap(result)
}

object ResultUtils {
    @JvmStatic
    fun unwrap(result: Any?): Any? = Resolutions.unwrap(result)
}

fun <T> unwrapInstance(result: Result<T>): T = Resolutions.unwrap(result)
