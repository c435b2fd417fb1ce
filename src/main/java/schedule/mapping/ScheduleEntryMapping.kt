/*
 * Maps a stored schedule entry to the event's schedule item by passing its fields positionally.
 */
package schedule.mapping

import app.schedule.db.ScheduleEntry
import com.allevan.event.schedule.ScheduleItem

fun ScheduleEntry.toScheduleItem(): ScheduleItem =
    ScheduleItem(id, activityId, stageId, name, subtitle, description, photos, tags, performerIds)
