package zr

/** Kotlin's FunctionReferenceImpl under the shrinker's name. */
typealias k_2 = kotlin.jvm.internal.FunctionReferenceImpl
