/*
 * Params holding an optional filtering predicate, null unless given, which serialize themselves
 * through the SerializableEntity interface.
 */
package com.allevan.event.favorites.myActivities

import com.allevan.lorroren.filtering.FilteringPredicate
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
public data class MyActivitiesCounterParams(
    public val predicate: FilteringPredicate? = null,
) : SerializableEntity<MyActivitiesCounterParams> {
    /**
     * Returns the serializer generated for this class by the Serializable annotation.
     */
    override fun serializer(): KSerializer<MyActivitiesCounterParams> = Companion.serializer()
}
