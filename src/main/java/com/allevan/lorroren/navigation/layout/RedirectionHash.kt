/*
 * Serializable target that points at a feature by its FeatureKey, optionally narrowed by an
 * identifier that defaults to null.
 */
package com.allevan.lorroren.navigation.layout

import serialization.SerializableEntity
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class RedirectionHash(
    val featureKey: FeatureKey,
    val identifier: String? = null,
) : SerializableEntity<RedirectionHash> {

    /**
     * Returns the serializer that kotlinx.serialization generates for this class, as
     * SerializableEntity requires.
     */
    override fun serializer(): KSerializer<RedirectionHash> = Companion.serializer()
}
