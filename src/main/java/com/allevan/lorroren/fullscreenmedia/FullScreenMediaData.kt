/*
 * Input parameters for the full-screen media feature: a media name plus screen-name analytics,
 * decoded from JSON before layout output is built.
 */
package com.allevan.lorroren.fullscreenmedia

import com.allevan.core.metrics.ScreenNameAnalytics
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
public data class FullScreenMediaData(
    val name: String,
    val analytics: ScreenNameAnalytics,
) : SerializableEntity<FullScreenMediaData> {

    /**
     * Returns the generated companion serializer so code holding only the SerializableEntity type
     * can still encode this data.
     */
    override fun serializer(): KSerializer<FullScreenMediaData> = Companion.serializer()
}
