/*
 * Holds what LocationDetailFlow reads: localizer for text and repository for the location lookup,
 * plus a navigator, a location-id holder and an items list that starts as null.
 */
package app.features

import androidx.lifecycle.ViewModel
import app.maps.recipe.LocationRepository
import app.navigation.Navigator
import translation.Translator
import app.util2.ActivityRepository

class LocationDetailViewModel(
    val localizer: Translator,
    val repository: LocationRepository,
    @JvmField val navigator: Navigator,
    val locationIdState: ActivityRepository<String>
) : ViewModel() {
    @JvmField
    var items: ArrayList<*>? = null
}
