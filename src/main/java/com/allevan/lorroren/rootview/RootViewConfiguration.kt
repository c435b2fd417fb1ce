/*
 * Serializable holder for the feature the root view shows. serializer returns the companion's
 * generated serializer, so instances can report their own serializer.
 */
package com.allevan.lorroren.rootview

import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import serializable.SerializableEntity

@Serializable
internal data class RootViewConfiguration(
    val feature: FeatureInfo,
) : SerializableEntity<RootViewConfiguration> {
    override fun serializer(): KSerializer<RootViewConfiguration> = Companion.serializer()
}
