/*
 * Represents a serializable time slot for a schedule item, with its date-times converted through
 * ZonedDateTimeSerializer. Slots are ordered by day of event, then start date, then end date;
 * ZonedDateTime comparison uses the instant first.
 */
package com.allevan.event.timeSlot

import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import serializers.ZonedDateTimeSerializer

@Serializable
data class TimeSlot(
    val id: Long,

    val scheduleItemId: Long,

    @Serializable(ZonedDateTimeSerializer::class)
    val dayOfEvent: ZonedDateTime,

    @Serializable(ZonedDateTimeSerializer::class)
    val startDate: ZonedDateTime? = null,

    @Serializable(ZonedDateTimeSerializer::class)
    val endDate: ZonedDateTime? = null
) : Comparable<TimeSlot> {

    /**
     * The id and scheduleItemId are ignored here, so two slots with different ids but identical
     * dates compare as 0, even though data-class equality treats them as different.
     */
    override fun compareTo(other: TimeSlot): Int {
        val dayOfEventComparison = dayOfEvent.compareTo(other.dayOfEvent)
        if (dayOfEventComparison != 0) return dayOfEventComparison

        // A slot missing its start date sorts first against any other slot on the same day; two
        // such slots are equal.
        val startDateValue = startDate ?: return if (other.startDate == null) 0 else -1
        val otherStartDate = other.startDate ?: return 1
        val startDateComparison = startDateValue.compareTo(otherStartDate)
        if (startDateComparison != 0) return startDateComparison

        // End dates are reached only when the start dates tie. They follow the same rule as start
        // dates: a missing end date sorts first.
        val endDateValue = endDate ?: return if (other.endDate == null) 0 else -1
        val otherEndDate = other.endDate ?: return 1

        return endDateValue.compareTo(otherEndDate)
    }
}
