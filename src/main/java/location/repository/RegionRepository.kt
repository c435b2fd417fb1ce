package location.repository

import com.allevan.core.location.recipe.Region
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The regions the location service keeps watched: the configuration's while location is granted,
 * none otherwise. The geofencing follows [regions].
 */
class RegionRepository {

    private val saved = MutableStateFlow<List<Region>>(emptyList())

    val regions: StateFlow<List<Region>> = saved.asStateFlow()

    fun saveRegions(regions: List<Region>) {
        saved.value = regions
    }
}
