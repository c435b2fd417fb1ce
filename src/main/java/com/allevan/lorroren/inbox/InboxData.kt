/*
 * Holds the inbox screen settings read by kotlinx.serialization; topBar and timezone fall back to
 * null when absent, and the other fields are required.
 */
package com.allevan.lorroren.inbox

import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.topbar.TopBarData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import serialentity.SerializableEntity

@Serializable
data class InboxData(
    val topBar: TopBarData? = null,
    val inboxApiUrl: String,
    val emptyStateImage: String,
    val timezone: String? = null,
    val analytics: ScreenNameAnalytics
) : SerializableEntity<InboxData> {
    /**
     * Hands generic SerializableEntity code the generated serializer.
     */
    override fun serializer(): KSerializer<InboxData> =
        Companion.serializer()
}
