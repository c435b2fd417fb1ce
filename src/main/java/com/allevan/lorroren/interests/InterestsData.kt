/*
 * Serializable parameters for the interests picker page: a title, a subtitle that defaults to null
 * when absent, and screen analytics.
 */
package com.allevan.lorroren.interests

import com.allevan.core.metrics.ScreenNameAnalytics
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class InterestsData(
    val title: String,
    val subtitle: String? = null,
    val analytics: ScreenNameAnalytics
) : SerializableEntity<InterestsData> {
    override fun serializer(): KSerializer<InterestsData> = Companion.serializer()
}
