package zu

/** kotlinx.coroutines' CoroutineScope under the shrinker's name, for Kotlin callers. */
typealias c0_2 = kotlinx.coroutines.CoroutineScope
