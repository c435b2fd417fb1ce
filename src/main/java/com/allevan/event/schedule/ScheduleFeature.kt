/*
 * Turns the schedule feature's JSON params into ScheduleData using the Json instance from Koin,
 * then into the schedule list screen. toLayout expects exactly what decode returned, because it
 * casts its argument to ScheduleData and any other type throws.
 */
package com.allevan.event.schedule

import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import feature.BaseFeature
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import org.koin.java.KoinJavaComponent
import schedule.actions.ScheduleListFragment
import v4.FeatureLayout

/** The schedule (`Event.Schedule` v1): its params decoded to [ScheduleLayoutData], shown by [ScheduleListFragment]. */
class ScheduleFeature : BaseFeature() {
    override val featureKey: FeatureKey = FEATURE_KEY

    companion object {
        val FEATURE_KEY = FeatureKey("Event.Schedule", 1)
    }

    override fun decode(params: JsonElement): Any =
        KoinJavaComponent.get<Json>(Json::class.java).decodeFromJsonElement(ScheduleData.serializer(), params)

    override fun toLayout(data: Any): FeatureLayout {
        val schedule = data as ScheduleData
        // Of the analytics, only the screen name reaches the screen; title, filtering and empty
        // page pass through unchanged.
        return ScheduleListFragment(ScheduleLayoutData(schedule.title, schedule.filtering, schedule.emptyPage, schedule.analytics.screenName))
    }

    /**
     * The hash ignores data, so all params give the same hash.
     */
    override fun redirectionHash(data: Any): RedirectionHash = RedirectionHash(FEATURE_KEY, "")
}
