package com.allevan.maps.common

import com.allevan.lorroren.filtering.FilteringPredicate
import entities.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class MyLocationsCounterParams(
    val predicate: FilteringPredicate? = null
) : SerializableEntity<MyLocationsCounterParams> {
    override fun entitySerializer(): KSerializer<MyLocationsCounterParams> = serializer()

    companion object
}
