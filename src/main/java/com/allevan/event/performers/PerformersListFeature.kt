package com.allevan.event.performers

import com.allevan.lorroren.list.initializer.ListLayoutData
import com.allevan.lorroren.list.initializer.ListLayoutMapper
import com.allevan.lorroren.list.initializer.ListMode
import com.allevan.lorroren.navigation.feature.info.FeatureKey

/**
 * The performers list (`Event.PerformersList` v1), the list screen as `Event.ActivitiesList` v2 shows it: its items are
 * the performers ("ListProvider.Performers"), its favourites the user's performers ("MyPerformers"), an item's tap
 * opens the params' route with its `performerId`.
 */
class PerformersListFeature : ListLayoutMapper() {

    override val featureKey: FeatureKey = KEY

    override fun createAnalytics(mode: ListMode, screenName: String): ListLayoutData.Analytics =
        ListLayoutData.Analytics(screenName, "performers_list", "my_performers/add", "my_performers/remove")

    override val title: String
        get() = "performerId"

    override val subtitle: String
        get() = "ListProvider.Performers"

    override val footer: String
        get() = "MyPerformers"

    companion object {
        val KEY: FeatureKey = FeatureKey("Event.PerformersList", 1)
    }
}
