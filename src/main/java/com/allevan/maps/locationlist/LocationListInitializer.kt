/*
 * Supplies fixed settings of the locations list for the list initializer: a version 2 feature key,
 * analytics names, and constant title, subtitle and footer strings.
 */
package com.allevan.maps.locationlist

import com.allevan.lorroren.list.initializer.ListLayoutData
import com.allevan.lorroren.list.initializer.ListLayoutMapper
import com.allevan.lorroren.list.initializer.ListMode
import com.allevan.lorroren.navigation.feature.info.FeatureKey

public class LocationListInitializer : ListLayoutMapper() {

    public companion object {
        public val FEATURE_KEY: FeatureKey = FeatureKey("Maps.LocationsList", 2)
    }

    override val featureKey: FeatureKey = FEATURE_KEY

    /**
     * listMode is ignored, so only screenName varies; the screen type and the favorite add and
     * remove event names are the same for every mode.
     */
    override fun createAnalytics(listMode: ListMode, screenName: String): ListLayoutData.Analytics =
        ListLayoutData.Analytics(
            screenName = screenName,
            screenType = "locations_list",
            favoriteAddName = "my_locations/add",
            favoriteRemoveName = "my_locations/remove"
        )

    override val title: String
        get() = "locationId"

    override val subtitle: String
        get() = "ListProvider.Locations"

    override val footer: String
        get() = "MyLocations"
}
