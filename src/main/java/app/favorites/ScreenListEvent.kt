/*
 * Screen parameters for a list screen: the screen name and class, plus display mode, favorites
 * flag and filter predicate as analytics values.
 */
package app.favorites

import analytics.AnalyticsKey
import app.screen.Screen
import com.allevan.lorroren.list.initializer.ListMode
import screenparams.ScreenParameterProvider

data class ScreenListEvent(
    val name: String,
    val klass: String,
    val listMode: String,
    val favoritesOnly: Boolean,
    val filteringPredicate: String?
) : ScreenParameterProvider(
    Screen(
        name = name,
        klass = klass
    ),
    mapOf(
        AnalyticsKey("displayMode") to listMode,
        AnalyticsKey("favoritesOnly") to favoritesOnly.toString(),
        AnalyticsKey("filteringPredicate") to filteringPredicate
    )
) {
    /**
     * Takes a ListMode and stores its type string, so both constructors give the same displayMode
     * value.
     */
    constructor(
        name: String,
        klass: String,
        listMode: ListMode,
        favoritesOnly: Boolean,
        filteringPredicate: String?
    ) : this(name, klass, listMode.type, favoritesOnly, filteringPredicate)
}
