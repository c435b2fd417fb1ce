package com.allevan.maps.locationdetail

import com.allevan.lorroren.tags.DisplayableTag
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The location detail feature's params: the location's id, the screen's title and the tags it may show. */
@Serializable
data class LocationDetailData(
    val id: String,
    val title: String? = null,
    val tags: List<DisplayableTag> = emptyList(),
) : SerializableEntity<LocationDetailData> {
    override fun serializer(): KSerializer<LocationDetailData> = Companion.serializer()
}
