/*
 * Lets a lookup result be unwrapped in call form; both names make the same unwrap call.
 */
package resolution

fun <T> results.Result<T>.unwrap(): T = ku.Resolutions.unwrap(this)

fun <T> results.Result<T>.getOrThrow(): T = ku.Resolutions.unwrap(this)
