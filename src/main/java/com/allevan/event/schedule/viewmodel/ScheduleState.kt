package com.allevan.event.schedule.viewmodel

import com.allevan.event.data.TimedScheduleItem
import com.allevan.event.timeSlot.TimeSlot
import com.allevan.lorroren.topbar.TopBarState
import com.allevan.lorroren.empty.EmptyState
import com.allevan.lorroren.widgets.WidgetCollectionConfiguration
import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import schedule.ScheduleFilter

/** The schedule's two views: the list of the day's items by time, and the timeline. */
@Serializable
enum class SelectedView {
    @SerialName("list") List,
    @SerialName("timeline") Timeline,
}

/** How the date picker shows its dates. */
@Serializable
enum class DisplayMode { DAILY, MONTHLY }

/** The schedule screen's state: the items read, the user's choices and what each view shows of them. */
data class ScheduleState(
    val selectedView: SelectedView = SelectedView.List,
    val filters: Set<ScheduleFilter> = emptySet(),
    val isFavoritesOnly: Boolean = false,
    val items: List<TimedScheduleItem> = emptyList(),
    val mySchedule: Set<Long> = emptySet(),
    val selectedDate: ZonedDateTime? = null,
    val listViewState: ListViewState? = null,
    val timelineViewState: ScheduleViewState? = null,
    val viewState: ViewState = ViewState(ViewState.DatePickerState(emptyList(), DisplayMode.DAILY, null)),
) {
    val mode: SelectedView get() = selectedView

    val listState: ListViewState? get() = listViewState
}

/** What the screen shows above its views: the date picker and the top bar's buttons. */
data class ViewState(
    val datePickerState: DatePickerState,
    val topBarState: TopBarState<ScheduleAction> = TopBarState(emptyList()),
) {
    /** The event's days, how they show and the one selected. */
    data class DatePickerState(val dates: List<ZonedDateTime>, val mode: DisplayMode, val selected: ZonedDateTime?)
}

/** The list view: its rows, or its empty state. */
sealed interface ListViewState {
    data class Content(val items: List<ScheduleListItem>) : ListViewState
}

object ScheduleListState {
    /** The list has no item for the selected day. */
    class EmptyListState(
        title: String?,
        subtitle: String?,
        message: String?,
        topWidgetCollection: WidgetCollectionConfiguration.Instance?,
        screenName: String
    ) : EmptyState(title, subtitle, message, topWidgetCollection, screenName), ListViewState
}

/** A row of the schedule list. */
sealed class ScheduleListItem {
    /** The start time heading the items that start then. */
    data class TimeSlotItem(val timeSlot: TimeSlot) : ScheduleListItem()
}

object ScheduleItems {
    /** A schedule item's row: its name, subtitle and stage, and whether it is in the user's schedule. */
    data class SessionItem(
        @JvmField val id: Long,
        @JvmField val name: String,
        @JvmField val subtitle: String?,
        @JvmField val stage: String?,
        @JvmField val inSchedule: Boolean,
        @JvmField val item: TimedScheduleItem,
    ) : ScheduleListItem()
}
