/*
 * Serializable layout payload emitted by the full-screen media feature, carrying the media name,
 * its analytics and a RedirectionHash built from the feature key and that same name.
 */
package com.allevan.lorroren.fullscreenmedia

import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.navigation.layout.RedirectionHash
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
public data class FullScreenMediaLayoutData(
    val mediaName: String,
    val analytics: ScreenNameAnalytics,
    val redirectionHash: RedirectionHash,
) : SerializableEntity<FullScreenMediaLayoutData> {

    override fun serializer(): KSerializer<FullScreenMediaLayoutData> = Companion.serializer()
}
