/*
 * Fetches schedule items once, optionally keeps only favorites, post-processes them and moves each
 * time slot into the current zone, wrapping the list in a loaded action.
 */
package com.allevan.event.schedule.viewmodel

import com.allevan.event.timeSlot.TimeSlot
import kotlinx.coroutines.flow.first
import schedule.LazyIndexing
import schedule.ScheduleFilter

suspend fun loadItemsCoroutine(
    scope: ScheduleEnvironment,
    state: ScheduleState
): ScheduleAction {
    return try {
        // Whether the MyInterests filter is active decides how the query is built.
        val categories = scope.api.fetch(
            scope.buildQuery(
                state.filters.contains(ScheduleFilter.MyInterests)
            )
        )

        // first() suspends until the flow's first emission only, so later emissions are ignored
        // here.
        val result = categories
            .first()
            // Post process
            .let { items ->
                if (state.isFavoritesOnly) {
                    val favorites =
                        scope.favorites.ids()
                    items.filter { it.scheduleItem.id in favorites }
                } else {
                    items
                }
            }
            .let { scope.processItems(it, state.isFavoritesOnly) }
            .map { item ->
                val timeSlot = item.timeSlot
                // Start and end times are moved to the current zone
                val newTimeSlot = TimeSlot(
                    timeSlot.id,
                    timeSlot.scheduleItemId,
                    timeSlot.dayOfEvent,
                    timeSlot.startDate?.withZoneSameInstant(scope.zone.getZoneId()),
                    timeSlot.endDate?.withZoneSameInstant(scope.zone.getZoneId())
                )
                // Null start or end dates stay null, and the conversion keeps the same instant:
                // for example, 10:00 UTC becomes 12:00 in a UTC+2 zone.
                item.copy(timeSlot = newTimeSlot)
            }

        ScheduleAction.LoadedItemsFromDatabase(result)
    } catch (e: LazyIndexing) {
        // A LazyIndexing failure yields an empty list instead of propagating.
        ScheduleAction.LoadedItemsFromDatabase(emptyList())
    }
}
