package com.allevan.maps.geomap

import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The geo map's params: its [camera]. */
@Serializable
data class GeoMapData(val camera: Camera = Camera()) : SerializableEntity<GeoMapData> {
    override fun serializer(): KSerializer<GeoMapData> = Companion.serializer()

    /** Where the map looks: its [initial] position (the map's own default when none). */
    @Serializable
    data class Camera(val initial: Initial? = null) {
        @Serializable
        data class Initial(val latitude: Double, val longitude: Double, val zoom: Float)
    }
}
