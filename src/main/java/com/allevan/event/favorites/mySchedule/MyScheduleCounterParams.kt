/*
 * Serializable parameters for a schedule counter. predicate is optional and defaults to null when
 * the JSON leaves it out.
 */
package com.allevan.event.favorites.mySchedule

import com.allevan.lorroren.filtering.FilteringPredicate
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
public data class MyScheduleCounterParams(
    public val predicate: FilteringPredicate? = null,
) : SerializableEntity<MyScheduleCounterParams> {
    override fun serializer(): KSerializer<MyScheduleCounterParams> = Companion.serializer()
}
