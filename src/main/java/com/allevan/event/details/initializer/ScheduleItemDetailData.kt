package com.allevan.event.details.initializer

import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.tags.DisplayableTag
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** The schedule item detail feature's params: the item's id in the event database, and how the screen shows it. */
@Serializable
data class ScheduleItemDetailData(
    val scheduleItemId: Long,
    val editingInfo: JsonElement? = null,
    val tags: List<DisplayableTag> = emptyList(),
    val closeButtonDescription: String? = null,
    val autoNotifyOnFavorite: Boolean? = null,
    val analytics: ScreenNameAnalytics? = null,
) : SerializableEntity<ScheduleItemDetailData> {
    override fun serializer(): KSerializer<ScheduleItemDetailData> = Companion.serializer()
}

/** The schedule item detail screen's layout data: the params, with the screen's redirection hash. */
@Serializable
data class ScheduleItemDetailLayoutData(
    val scheduleItemId: Long,
    val editingInfo: JsonElement?,
    val tags: List<DisplayableTag>,
    val closeButtonDescription: String?,
    val autoNotifyOnFavorite: Boolean,
    val analytics: ScreenNameAnalytics?,
    val redirectionHash: RedirectionHash,
) : SerializableEntity<ScheduleItemDetailLayoutData> {
    override fun serializer(): KSerializer<ScheduleItemDetailLayoutData> = Companion.serializer()
}
