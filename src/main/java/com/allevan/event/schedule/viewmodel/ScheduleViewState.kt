/*
 * Models what the schedule screen shows: either a list of timeline items or an empty state.
 */
package com.allevan.event.schedule.viewmodel

import com.allevan.event.schedule.ui.timeline.TimelineAdapter
import com.allevan.lorroren.empty.EmptyState
import com.allevan.lorroren.widgets.WidgetCollectionConfiguration

sealed interface ScheduleViewState {
    data class Content(
        val items: List<TimelineAdapter.Item>
    ) : ScheduleViewState

    /**
     * Passes every argument unchanged to EmptyState, so it is both an EmptyState and a
     * ScheduleViewState.
     */
    class EmptyScheduleState(
        title: String?,
        subtitle: String?,
        message: String?,
        topWidgetCollection: WidgetCollectionConfiguration.Instance?,
        screenName: String
    ) : EmptyState(
        title,
        subtitle,
        message,
        topWidgetCollection,
        screenName
    ), ScheduleViewState
}
