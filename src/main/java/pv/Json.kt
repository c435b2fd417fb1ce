package pv

/** kotlinx.serialization's Json under the shrinker's name, for Kotlin callers. */
typealias b_2 = kotlinx.serialization.json.Json
