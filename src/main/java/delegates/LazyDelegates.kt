package delegates

/** Kotlin's lazy under the name its callers use. */
object LazyDelegates {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
