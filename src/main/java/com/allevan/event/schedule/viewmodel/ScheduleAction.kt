/*
 * Defines the sealed set of actions the schedule view model can receive: loading and data-update
 * events at the top level, and user taps nested under User. Most cases are marked for kotlinx
 * serialization so an action can be encoded, and every ZonedDateTime field names
 * ZonedDateTimeSerializer because that type has no built-in serializer.
 */
package com.allevan.event.schedule.viewmodel

import com.allevan.event.data.TimedScheduleItem
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import serializers.ZonedDateTimeSerializer
import v4.ScreenLayout

@Serializable
sealed class ScheduleAction {

    @Serializable
    data object LoadItems : ScheduleAction()

    @Serializable
    data object LoadDatePicker : ScheduleAction()

    @Serializable
    data class MyScheduleIdsUpdated(val ids: Set<Long>) : ScheduleAction()

    @Serializable
    data class InterestsUpdated(val interests: Set<String>) : ScheduleAction()

    data class ScreenLoaded(val layout: ScreenLayout) : ScheduleAction()

    @Serializable
    data class LoadedItemsFromDatabase(val items: List<TimedScheduleItem>) : ScheduleAction()

    @Serializable
    data class LoadContent(val purge: Boolean) : ScheduleAction()

    // Actions triggered by the user
    object User {

        @Serializable
        data class TappedAddToMySchedule(
            val scheduleItemId: Long,
            val itemName: String,
            @Serializable(with = ZonedDateTimeSerializer::class)
            val startDateTime: ZonedDateTime?,
        ) : ScheduleAction()

        @Serializable
        data class TappedDay(
            @Serializable(with = ZonedDateTimeSerializer::class)
            val date: ZonedDateTime,
        ) : ScheduleAction()

        @Serializable
        data object TappedEditMyInterests : ScheduleAction()

        @Serializable
        data class TappedMyInterests(val selected: Boolean) : ScheduleAction()

        @Serializable
        data class TappedMySchedule(val selected: Boolean) : ScheduleAction()

        @Serializable
        data class TappedNext(
            @Serializable(with = ZonedDateTimeSerializer::class)
            val date: ZonedDateTime,
        ) : ScheduleAction()

        @Serializable
        data class TappedRemoveFromMySchedule(
            val scheduleItemId: Long,
            val itemName: String,
            @Serializable(with = ZonedDateTimeSerializer::class)
            val startDateTime: ZonedDateTime?,
        ) : ScheduleAction()

        @Serializable
        data class TappedScheduleItem(
            val scheduleItemId: Long,
        ) : ScheduleAction()

        @Serializable
        data object TappedScheduleReminders : ScheduleAction()

        @Serializable
        data object TappedSearch : ScheduleAction()

        @Serializable
        data class ViewSelected(
            val selectedView: SelectedView,
        ) : ScheduleAction()
    }
}
