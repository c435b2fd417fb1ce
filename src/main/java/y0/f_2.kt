package y0

/** The shrinker's name for Compose runtime's ComposableLambda, joined to it. */
typealias f_2 = androidx.compose.runtime.internal.ComposableLambda
