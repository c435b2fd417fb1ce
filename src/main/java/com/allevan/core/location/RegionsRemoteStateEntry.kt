/*
 * Wraps a set of region ids as an urgent remote-state entry under the key "regions", whose value
 * is a JSON array of those ids.
 */
package com.allevan.core.location

import com.allevan.core.remotestate.RemoteStateEntry
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

@Serializable
class RegionsRemoteStateEntry(
    val regions: Set<Int>,
) : RemoteStateEntry(
    key = "regions",
    value = JsonArray(regions.toList().map { JsonPrimitive(it) }),
    isUrgent = true,
) {
    // Equality and hashCode depend only on regions, because the value is derived from regions and
    // the key and urgency never change.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegionsRemoteStateEntry) return false
        if (regions != other.regions) return false

        return true
    }

    override fun hashCode(): Int = regions.hashCode()

    override fun toString(): String {
        return "RegionsRemoteStateEntry(regions=$regions)"
    }
}
