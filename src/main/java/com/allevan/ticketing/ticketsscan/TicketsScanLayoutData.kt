/*
 * Serializable layout state handed to TicketsScanScreen. It holds the launch parameters plus the
 * redirection hash computed by TicketsScanFeature. @JvmField exposes provider to Java as a plain
 * field with no getter.
 */
package com.allevan.ticketing.ticketsscan

import entity.SerializableEntity
import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.ticketing.providers.ProviderInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class TicketsScanLayoutData (
    @JvmField val provider: ProviderInfo,
    val featureLink: String,
    val analytics: ScreenNameAnalytics,
    val redirectionHash: RedirectionHash,
) : SerializableEntity<TicketsScanLayoutData> {
    override fun serializer(): KSerializer<TicketsScanLayoutData> = Companion.serializer()
}
