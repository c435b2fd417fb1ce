package com.allevan.core.services.iplocation

import bf.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Serializable configuration object for the IP location facility.
 * @property endpoint The endpoint to use for the IP location facility.
 */
@Serializable
public data class IPLocationConfiguration(val endpoint: String): SerializableEntity<IPLocationConfiguration> {
    /**
     * Returns the generated serializer, so code holding only a SerializableEntity can still encode
     * this configuration.
     */
    override fun serializer(): KSerializer<IPLocationConfiguration> = Companion.serializer()
}
