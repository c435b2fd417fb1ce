/*
 * Describes an area by id, name, center Location and radius in meters. The Location goes through
 * LocationSerializer, and the radius is stored under the serial name radius. Equality and hashing
 * treat the Location only by its latitude and longitude.
 */
package com.allevan.core.location.recipe

import android.location.Location
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import qf.LocationSerializer

@Serializable
class Region(
    val id: Int,
    val name: String,
    @Serializable(with = LocationSerializer::class) val location: Location,
    @SerialName("radius") val radiusInMeters: Int,
) {
    override fun equals(other: Any?): Boolean {
        // Any other fields of Location are ignored, so two regions at the same coordinates but
        // with different Location timestamps or altitudes compare equal.
        val otherLocation = other as? Region ?: return false
        return otherLocation.id == id &&
            otherLocation.name == name &&
            otherLocation.location.latitude == location.latitude &&
            otherLocation.location.longitude == location.longitude &&
            otherLocation.radiusInMeters == radiusInMeters
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        // Hashes latitude and longitude rather than the Location object, so regions that equals
        // treats as equal also produce the same hash.
        result = 31 * result + location.latitude.hashCode()
        result = 31 * result + location.longitude.hashCode()
        result = 31 * result + radiusInMeters
        return result
    }

    override fun toString(): String =
        "Region(id=$id, name=$name, location=$location, radiusInMeters=$radiusInMeters)"
}
