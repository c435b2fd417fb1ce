/*
 * Serializable launch parameters for the tickets scan screen, holding the provider, a feature link
 * and the analytics screen name. serializer() returns the generated serializer, so the entity can
 * encode itself.
 */
package com.allevan.ticketing.ticketsscan

import entity.SerializableEntity
import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.ticketing.providers.ProviderInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class TicketsScanData(
    val provider: ProviderInfo,
    val featureLink: String,
    val analytics: ScreenNameAnalytics,
) : SerializableEntity<TicketsScanData> {
    override fun serializer(): KSerializer<TicketsScanData> = Companion.serializer()
}
