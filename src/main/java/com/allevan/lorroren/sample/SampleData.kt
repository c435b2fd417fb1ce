/*
 * Serializable pair of text and image name that supplies its own generated serializer.
 */
package com.allevan.lorroren.sample

import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class SampleData(
    val text: String,
    val imageName: String,
) : SerializableEntity<SampleData> {
    /**
     * Returns the plugin-generated serializer for this class.
     */
    override fun serializer(): KSerializer<SampleData> = Companion.serializer()
}
