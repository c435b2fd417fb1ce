package gs

/** Kotlin's KClass under the shrinker's name, for Kotlin callers. */
typealias c_2<T> = kotlin.reflect.KClass<T>
