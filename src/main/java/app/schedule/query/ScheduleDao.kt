/*
 * Declares read queries that return schedule entries joined with a time slot and an optional
 * stage.
 */
package app.schedule.query

import y5.e_2

interface ScheduleDao {
    fun findByDayId(id: Long): List<ScheduleItemTimeSlotStageJoined>
    fun findByPerformerId(performerId: String): List<ScheduleItemTimeSlotStageJoined>
    fun findByDay(date: e_2): List<ScheduleItemTimeSlotStageJoined>
    fun findByIds(ids: List<Long>): List<ScheduleItemTimeSlotStageJoined>
}
