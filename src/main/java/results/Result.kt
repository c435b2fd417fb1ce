package results

import ku.Resolutions
import kotlin.reflect.KClass

/**
 * The result of a lookup: value (also o and instance) is null when nothing is bound under the
 * type and qualifier asked for.
 */
open class Result<T>(@JvmField val value: T?, val type: KClass<*>, val qualifier: Any?) {
    @JvmField
    val o: T? = value

    val instance: T?
        get() = value

    companion object {
        @JvmStatic
        fun <T> unwrap(result: Result<T>): T = Resolutions.unwrap(result)

        @JvmStatic
        fun unwrap(result: Any?): Any? = Resolutions.unwrap(result)

        @JvmStatic
        fun getOrThrow(result: Any?): Any? = Resolutions.unwrap(result)
    }
}

object Results {
    @JvmStatic
    fun unwrap(result: Any?): Any? = Resolutions.unwrap(result)
}

fun <T> unwrap(result: Result<T>): T = Resolutions.unwrap(result)

fun <T> unwrapInstance(result: Result<T>): T = Resolutions.unwrap(result)
