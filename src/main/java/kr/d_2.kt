package kr

/** The shrinker's name for Kotlin's `Deprecated` on a constructor (its message dropped). */
annotation class d_2
