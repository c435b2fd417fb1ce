package location.repository

import app.core.LocalStorage
import com.allevan.core.location.recipe.Region
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import of.GeofenceEventHandler
import session.SessionApi

/**
 * The regions the location service keeps watched: the configuration's while location is granted,
 * none otherwise. Each watched region is a geofence of the geolocation provider ([geolocation]);
 * its transitions (GeofenceBroadcastReceiver) keep the ids of the regions the device is in, the
 * local storage's `regions` (what LocationRegionCondition reads).
 */
class RegionRepository(private val geolocation: SessionApi, private val localStorage: LocalStorage) : GeofenceEventHandler {

    private val saved = MutableStateFlow<List<Region>>(emptyList())

    val regions: StateFlow<List<Region>> = saved.asStateFlow()

    fun saveRegions(regions: List<Region>) {
        if (saved.value == regions) return
        saved.value = regions
        // A region no longer watched is left: its id is dropped from the regions the device is in.
        val inside = localStorage.preferences.regions
        inside.set(inside.get().filterTo(LinkedHashSet()) { id -> regions.any { it.id == id } })
        geolocation.setItems(regions.map { it.geofence() })
    }

    override suspend fun process(event: GeofencingEvent, triggerEntry: Boolean) {
        val ids = event.triggeringGeofences.orEmpty().mapNotNull { it.requestId.toIntOrNull() }
        val inside = localStorage.preferences.regions
        inside.set(if (triggerEntry) inside.get() + ids else inside.get() - ids.toSet())
    }

    private fun Region.geofence(): Geofence = Geofence.Builder()
        .setRequestId(id.toString())
        .setCircularRegion(location.latitude, location.longitude, radiusInMeters.toFloat())
        .setExpirationDuration(Geofence.NEVER_EXPIRE)
        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
        .build()
}
