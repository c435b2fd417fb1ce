package com.allevan.event.data

import com.allevan.event.schedule.ScheduleItem
import com.allevan.event.timeSlot.TimeSlot
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** A schedule item at one of its time slots, with its stage's name (none when the item has no stage). */
@Serializable
data class TimedScheduleItem(
    val scheduleItem: ScheduleItem,
    val timeSlot: TimeSlot,
    val stage: String?,
) {
    @Transient
    @JvmField
    val startDateTime: ZonedDateTime? = timeSlot.startDate
}
