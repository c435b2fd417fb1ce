/*
 * Serializable event-pass settings; screenshot protection is off when the field is missing.
 */
package com.allevan.pelvalia.eventpass.initializer

import com.allevan.core.metrics.ScreenNameAnalytics
import entities.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class EventPassData(
    val analytics: ScreenNameAnalytics,
    val screenshotProtectionEnabled: Boolean = false,
) : SerializableEntity<EventPassData> {
    override fun serializer(): KSerializer<EventPassData> = Companion.serializer()
}
