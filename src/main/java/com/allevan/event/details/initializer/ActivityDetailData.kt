package com.allevan.event.details.initializer

import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.favorites.FavoritesEditing
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.tags.DisplayableTag
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** The activity detail feature's params: the activity's id in the event database, and how the screen shows it. */
@Serializable
data class ActivityDetailData(
    val activityId: Long,
    val editingInfo: JsonElement? = null,
    val description: String? = null,
    val favoritesEditing: FavoritesEditing? = null,
    val tags: List<DisplayableTag> = emptyList(),
    val closeButtonDescription: String? = null,
    val autoNotifyOnFavorite: Boolean? = null,
    val analytics: ScreenNameAnalytics? = null,
) : SerializableEntity<ActivityDetailData> {
    override fun serializer(): KSerializer<ActivityDetailData> = Companion.serializer()
}

/** The activity detail screen's layout data: the params, with the screen's redirection hash. */
@Serializable
data class ActivityDetailLayoutData(
    val activityId: Long,
    val editingInfo: JsonElement?,
    val description: String?,
    val favoritesEditing: FavoritesEditing?,
    val tags: List<DisplayableTag>,
    val closeButtonDescription: String?,
    val autoNotifyOnFavorite: Boolean,
    val analytics: ScreenNameAnalytics?,
    val redirectionHash: RedirectionHash,
) : SerializableEntity<ActivityDetailLayoutData> {
    override fun serializer(): KSerializer<ActivityDetailLayoutData> = Companion.serializer()
}
