package com.allevan.maps.locationdetail

import com.allevan.lorroren.tags.DisplayableTag
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/** The location detail feature's params: the location's id (`locationId` in a list's route), the screen's title and the tags it may show. */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class LocationDetailData(
    @JvmField @JsonNames("locationId") val id: String,
    val title: String? = null,
    val tags: List<DisplayableTag> = emptyList(),
) : SerializableEntity<LocationDetailData> {
    override fun serializer(): KSerializer<LocationDetailData> = Companion.serializer()
}
