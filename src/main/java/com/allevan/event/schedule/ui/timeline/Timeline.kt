package com.allevan.event.schedule.ui.timeline

import com.allevan.event.data.TimedScheduleItem

/** The timeline's content. */
object Timeline {
    /** A schedule item on the timeline. */
    data class TimelineItem(val item: TimedScheduleItem)
}
