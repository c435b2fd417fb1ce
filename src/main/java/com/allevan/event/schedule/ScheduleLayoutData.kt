package com.allevan.event.schedule

import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.filtering.FilteringInfo
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The schedule's params (`Event.Schedule` v1): its title, the content's filtering (and its filters), the empty day's page, analytics. */
@Serializable
data class ScheduleData(
    val title: String? = null,
    val filtering: FilteringInfo? = null,
    val emptyPage: app.di3.ListComponent.EmptyPage? = null,
    val analytics: ScreenNameAnalytics = ScreenNameAnalytics("schedule"),
) : SerializableEntity<ScheduleData> {
    override fun serializer(): KSerializer<ScheduleData> = Companion.serializer()
}

/** The schedule screen's layout data: the params as the screen takes them. */
data class ScheduleLayoutData(
    val title: String?,
    val filtering: FilteringInfo?,
    val emptyPage: app.di3.ListComponent.EmptyPage?,
    val screenName: String,
)
