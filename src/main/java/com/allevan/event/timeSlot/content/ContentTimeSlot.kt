/*
 * Has the same JSON keys as TimeSlot, via SerialName, but keeps each date as raw text rather than
 * parsing it.
 */
package com.allevan.event.timeSlot.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ContentTimeSlot(
    val id: Long,
    val scheduleItemId: Long,
    @SerialName("dayOfEvent")
    val dayOfEventText: String,
    @SerialName("startDate")
    val startDateText: String? = null,
    @SerialName("endDate")
    val endDateText: String? = null
)
