package app.timeslot

import com.allevan.event.timeSlot.TimeSlot
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import timeslots.TimeSlot2

/** A stored time slot row as the schedule shows it: its own id and its item's, its dates at their stored offset, an open end kept open. */
class TimeSlotFactoryTest {
    @Test
    fun aRowBecomesItsItemsTimeSlotAtItsOffset() {
        val slot = TimeSlotFactory.toTimeSlot(TimeSlot2(104, 14, "2026-07-11T00:00:00-04:00", "2026-07-11T10:00:00-04:00", null))
        assertEquals(TimeSlot(104, 14, ZonedDateTime.parse("2026-07-11T00:00:00-04:00"), ZonedDateTime.parse("2026-07-11T10:00:00-04:00"), null), slot)
        assertEquals("-04:00", slot.startDate!!.offset.id)
    }
}
