/*
 * Holds a kotlinx-serializable configuration made of an accuracy, a frequency, a timeout and a
 * list of regions. Equality and hashing cover all four fields. Comparing the regions list relies
 * on each Region's own equals, so nested regions are compared by their values.
 */
package com.allevan.core.location.recipe

import bf.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
class LocationConfiguration(
    val accuracy: Accuracy,
    val frequency: Int,
    val timeout: Int,
    val regions: List<Region>,
) : SerializableEntity<LocationConfiguration> {

    /**
     * The serialization plugin generates serializer() on the companion declared below, and this
     * override hands that generated serializer out through SerializableEntity.
     */
    override fun serializer(): KSerializer<LocationConfiguration> = Companion.serializer()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationConfiguration) return false

        if (accuracy != other.accuracy) return false
        if (frequency != other.frequency) return false
        if (timeout != other.timeout) return false
        // List equality compares element by element in order, so the same regions listed in a
        // different order make two configurations unequal.
        if (regions != other.regions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accuracy.hashCode()
        result = 31 * result + frequency.hashCode()
        result = 31 * result + timeout.hashCode()
        result = 31 * result + regions.hashCode()
        return result
    }

    override fun toString(): String =
        "LocationConfiguration(accuracy=$accuracy, frequency=$frequency, timeout=$timeout, regions=$regions)"

    companion object
}
