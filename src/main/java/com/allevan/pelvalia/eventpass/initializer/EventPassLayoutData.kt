/*
 * Serializable settings matching EventPassData plus a required RedirectionHash; screenshot
 * protection defaults to false when the field is missing.
 */
package com.allevan.pelvalia.eventpass.initializer

import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.navigation.layout.RedirectionHash
import entities.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class EventPassLayoutData(
    val analytics: ScreenNameAnalytics,
    val redirectionHash: RedirectionHash,
    val screenshotProtectionEnabled: Boolean = false,
) : SerializableEntity<EventPassLayoutData> {
    override fun serializer(): KSerializer<EventPassLayoutData> = Companion.serializer()
}
