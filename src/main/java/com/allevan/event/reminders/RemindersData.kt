package com.allevan.event.reminders

import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.navigation.layout.RedirectionHash
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The schedule reminders feature's params: the screen's name for analytics. */
@Serializable
data class RemindersData(
    val screenNameAnalytics: ScreenNameAnalytics,
) : SerializableEntity<RemindersData> {
    override fun serializer(): KSerializer<RemindersData> = Companion.serializer()
}

/** The schedule reminders screen's layout data: the params, with the screen's redirection hash. */
@Serializable
data class RemindersLayoutData(
    val screenNameAnalytics: ScreenNameAnalytics,
    val redirectionHash: RedirectionHash,
) : SerializableEntity<RemindersLayoutData> {
    override fun serializer(): KSerializer<RemindersLayoutData> = Companion.serializer()
}
