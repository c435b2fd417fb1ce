/*
 * Bundles one schedule entry with one time slot and a stage that may be absent.
 */
package app.schedule.query

import app.schedule.db.ScheduleEntry
import app.stage.db.Stage2
import timeslots.TimeSlot2

data class ScheduleItemTimeSlotStageJoined(
    val scheduleItem: ScheduleEntry,
    val timeSlot: TimeSlot2,
    val stage: Stage2?
)
