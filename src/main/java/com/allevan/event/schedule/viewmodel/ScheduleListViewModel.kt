/*
 * Holds schedule-list state: filter changes from filteringHandler are shared eagerly in
 * automationScope and wrapped as scheduleState, and each emission dispatches LoadItems to
 * scheduleSource. The remaining flows are views derived from scheduleSource.state. They start
 * lazily, and the state flows hold null until first collected.
 */
package com.allevan.event.schedule.viewmodel

import androidx.lifecycle.ViewModel
import bf.SerializableEntity
import com.allevan.event.schedule.ScheduleLayoutData
import com.allevan.lorroren.filtering.FilteringHandler
import com.allevan.lorroren.filtering.FilteringInfo
import ev.AutomationScope
import app.schedule.DatePickerStateFlow
import app.schedule.FilteringPredicateFlow
import app.schedule.ScheduleEmptyStateFlow
import app.schedule.SelectedListViewFlow
import app.schedule.SelectedTimelineViewFlow
import app.store.actions.ScheduleSource
import translation.Translator
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import app.timezone.TimeZoneProvider
import tracking.Tracker as EventTracker
import java.time.ZonedDateTime

class ScheduleListViewModel(
    val repository: Translator,
    val filteringHandler: FilteringHandler,
    val timezoneProvider: TimeZoneProvider,
    val scheduleLayoutData: ScheduleLayoutData,
    @JvmField val scheduleSource: ScheduleSource,
    automationScope: AutomationScope,
    val eventTracker: EventTracker,
) : ViewModel() {

    companion object {
        // Index of the item just before the first time slot that starts after now
        @JvmStatic
        fun indexOfCurrentTimeSlot(scheduleListItems: List<ScheduleListItem>): Int {
            val currentTime = ZonedDateTime.now()
            // Items that are not TimeSlotItem, or that have a null startDate, never match. Each
            // start is moved into the device's current zone before comparison.
            return scheduleListItems.indexOfFirst {
                (it as? ScheduleListItem.TimeSlotItem)?.timeSlot?.startDate
                    ?.withZoneSameInstant(currentTime.zone)
                    ?.isAfter(currentTime) == true
            }.minus(1).coerceAtLeast(0)
        }
    }

    @Serializable
    data class SavedFiltering(
        val mode: FilteringHandler.Mode,
        val filteringInfo: FilteringInfo? = null,
    ) : SerializableEntity<SavedFiltering> {
        /**
         * Returns the serializer that kotlinx.serialization generates for this class.
         */
        override fun serializer(): KSerializer<SavedFiltering> = Companion.serializer()
    }

    val scheduleState = FilteringPredicateFlow(
        filteringHandler.filteringChanges().shareIn(automationScope, SharingStarted.Eagerly)
    )

    /**
     * Properties initialise in declaration order, so this block must stay after scheduleState.
     */
    init {
        automationScope.launch {
            scheduleState.collect { scheduleSource.dispatch(ScheduleAction.LoadItems) }
        }
    }

    val sessionsFlow =
        DatePickerStateFlow(scheduleSource.state).stateIn(automationScope, SharingStarted.Lazily, null)

    val favoritesFlow = SelectedListViewFlow(scheduleSource.state).stateIn(automationScope, SharingStarted.Lazily, null)

    val liveSessionsFlow = SelectedTimelineViewFlow(scheduleSource.state).stateIn(automationScope, SharingStarted.Lazily, null)

    val screenName: String get() = scheduleLayoutData.screenName

    val upcomingSessionsFlow = ScheduleEmptyStateFlow(scheduleSource.state).stateIn(automationScope, SharingStarted.Lazily, null)

    /**
     * This is a separate DatePickerStateFlow from sessionsFlow. distinctUntilChanged drops
     * consecutive equal values.
     */
    val filterOptionsFlow = (
        DatePickerStateFlow(scheduleSource.state).shareIn(automationScope, SharingStarted.Lazily)
    ).distinctUntilChanged()

}
