/*
 * A serializable parameter holder with one optional FilteringPredicate that defaults to null, so
 * JSON without that field still decodes.
 */
package com.allevan.maps.common

import com.allevan.lorroren.filtering.FilteringPredicate
import entities.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class MyLocationsCounterParams(
    val predicate: FilteringPredicate? = null
) : SerializableEntity<MyLocationsCounterParams> {
    override fun serializer(): KSerializer<MyLocationsCounterParams> = Companion.serializer()

    companion object
}
