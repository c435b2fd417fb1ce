package kv

/** kotlinx.serialization's SerializationException under the shrinker's name. */
typealias k_2 = kotlinx.serialization.SerializationException
