/*
 * Converts a stored time slot entity into a TimeSlot, parsing its text timestamps into
 * ZonedDateTime values.
 */
package app.timeslot

import com.allevan.event.timeSlot.TimeSlot
import entities.TimeSlotEntity
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object TimeSlotFactory {
    /**
     * XXX requires an offset such as +02:00 or Z after the seconds; text without one fails to
     * parse.
     */
    val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
    fun toTimeSlot(e: TimeSlotEntity): TimeSlot {
        val scheduleItemId = e.id
        val eventId = e.scheduleItemId
        val dayOfEvent = e.dayOfEvent
        val startTime = e.startDate
        val endTime = e.endDate

        // Unlike start and end, which stay null when absent, the event day is always parsed.
        val eventDay: ZonedDateTime = ZonedDateTime.parse(dayOfEvent, dateTimeFormatter)
        val startDateTime = startTime?.let { ZonedDateTime.parse(it, dateTimeFormatter) }
        val endDateTime = endTime?.let { ZonedDateTime.parse(it, dateTimeFormatter) }

        return TimeSlot(scheduleItemId, eventId, eventDay, startDateTime, endDateTime)
    }

}
