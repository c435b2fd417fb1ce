package com.allevan.event.details.initializer

import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.favorites.FavoritesEditing
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.tags.DisplayableTag
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** The performer detail feature's params: the performer's id in the event database, and how the screen shows it. */
@Serializable
data class PerformerDetailData(
    val performerId: String,
    val editingInfo: JsonElement? = null,
    val description: String? = null,
    val favoritesEditing: FavoritesEditing? = null,
    val tags: List<DisplayableTag> = emptyList(),
    val closeButtonDescription: String? = null,
    val autoNotifyOnFavorite: Boolean? = null,
    val analytics: ScreenNameAnalytics? = null,
) : SerializableEntity<PerformerDetailData> {
    override fun serializer(): KSerializer<PerformerDetailData> = Companion.serializer()
}

/** The performer detail screen's layout data: the params, with the screen's redirection hash. */
@Serializable
data class PerformerDetailLayoutData(
    val performerId: String,
    val editingInfo: JsonElement?,
    val description: String?,
    val favoritesEditing: FavoritesEditing?,
    val tags: List<DisplayableTag>,
    val closeButtonDescription: String?,
    val autoNotifyOnFavorite: Boolean,
    val analytics: ScreenNameAnalytics?,
    val redirectionHash: RedirectionHash,
) : SerializableEntity<PerformerDetailLayoutData> {
    override fun serializer(): KSerializer<PerformerDetailLayoutData> = Companion.serializer()
}
