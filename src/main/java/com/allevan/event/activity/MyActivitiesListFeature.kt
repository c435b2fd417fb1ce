/*
 * Configures a ListLayoutMapper for the user's own activities list. It supplies the feature key,
 * fixed analytics names and three string properties.
 */
package com.allevan.event.activity

import com.allevan.lorroren.list.initializer.ListLayoutData
import com.allevan.lorroren.list.initializer.ListLayoutMapper
import com.allevan.lorroren.list.initializer.ListMode
import com.allevan.lorroren.navigation.feature.info.FeatureKey

class MyActivitiesListFeature : ListLayoutMapper() {

    override val featureKey: FeatureKey = myActivitiesListKey

    override fun createAnalytics(
        listMode: ListMode,
        screenName: String,
    ): ListLayoutData.Analytics =
        ListLayoutData.Analytics(screenName, "activities_list", "my_activities/add", "my_activities/remove")

    override val title: String
        get() = "activityId"

    /**
     * Equals the qualifier ActivityAssembly uses for its ElementProvider binding.
     */
    override val subtitle: String
        get() = "ListProvider.Activities"

    /**
     * Equals the qualifier of the singleton MyActivitiesStore binding in ActivityAssembly.
     */
    override val footer: String
        get() = "MyActivities"

    companion object {
        val myActivitiesListKey: FeatureKey = FeatureKey("Event.ActivitiesList", 2)
    }
}
