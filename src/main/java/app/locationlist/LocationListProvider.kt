package app.locationlist

import app.favorites.ElementProvider
import app.maps.recipe.LocationRepository

/** The locations as a list's items ("ListProvider.Locations"): the repository's locations, sorted, when asked. */
class LocationListProvider(val locationRepository: LocationRepository) : ElementProvider {

    override suspend fun loadElements(): List<ElementProvider.Element> = locationRepository
        .getFilteredLocations(null, true)
        .map { location ->
            ElementProvider.Element(location.id, location.order, location.name, location.subtitle, location.tags, location.images.firstOrNull())
        }
}
