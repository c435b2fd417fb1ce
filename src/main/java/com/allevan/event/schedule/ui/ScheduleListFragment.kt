package com.allevan.event.schedule.ui

/** The schedule screen, as the timeline's code names it. */
typealias ScheduleListFragment = schedule.actions.ScheduleListFragment
