package q0

/** The shrinker's name for Compose runtime's Composer, joined to it. */
typealias p_2 = androidx.compose.runtime.Composer
