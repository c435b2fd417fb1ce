/*
 * Serializable parameters for a performers counter. predicate defaults to null, so JSON without a
 * "predicate" field still decodes.
 */
package com.allevan.event.favorites.myPerformers

import com.allevan.lorroren.filtering.FilteringPredicate
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
public data class MyPerformersCounterParams(
    public val predicate: FilteringPredicate? = null,
) : SerializableEntity<MyPerformersCounterParams> {
    override fun serializer(): KSerializer<MyPerformersCounterParams> = Companion.serializer()
}
