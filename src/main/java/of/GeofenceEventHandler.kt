package of

import com.google.android.gms.location.GeofencingEvent

/**
 * What GeofenceBroadcastReceiver hands a geofencing event to (looked up in the container):
 * triggerEntry is true for an entry or a dwell, false for an exit.
 */
interface GeofenceEventHandler {
    suspend fun process(event: GeofencingEvent, triggerEntry: Boolean)
}
