/*
 * Serializable layout payload that carries the sample text and image name together with the
 * redirection hash SampleFeature derives from them.
 */
package com.allevan.lorroren.sample

import com.allevan.lorroren.navigation.layout.RedirectionHash
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class SampleLayoutData(
    val text: String,
    val imageName: String,
    val redirectionHash: RedirectionHash,
) : SerializableEntity<SampleLayoutData> {
    override fun serializer(): KSerializer<SampleLayoutData> = Companion.serializer()
}
