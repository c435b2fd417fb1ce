package kr

/** Kotlin's Pair under the shrinker's name, for Kotlin callers. */
typealias o_2<A, B> = kotlin.Pair<A, B>
