package app.location

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.location.Location
import android.os.Looper
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull
import logging.Logger
import session.SessionApi

/**
 * The geolocation provider on Google Play Services: the geofences it is given are monitored by the
 * geofencing client, their events sent through pendingIntent (to GeofenceBroadcastReceiver); the
 * current location and location updates come from the fused location provider. Without the
 * location permission a call logs and does nothing (fetch gives null).
 */
@SuppressLint("MissingPermission")
class GoogleGeolocationProvider(
    private val geofenceClient: GeofencingClient,
    private val pendingIntent: PendingIntent,
    private val locationClient: FusedLocationProviderClient,
    private val logger: Logger,
) : SessionApi {
    /** How long fetch waits for a location, and the interval of the updates to update's callback (ms). */
    private var timeout = 10_000L
    private var callback: LocationCallback? = null

    override suspend fun fetch(): Location? {
        val cancellation = CancellationTokenSource()
        return try {
            withTimeoutOrNull(timeout) {
                locationClient.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, cancellation.token)
                    .await(cancellation)
            }
        } catch (e: SecurityException) {
            logger.warn("No location permission, no location", e)
            null
        } catch (e: ApiException) {
            logger.warn("Getting the location failed", e)
            null
        }
    }

    /** The geofences (Geofence) to monitor in place of the earlier ones; null or none stops monitoring. */
    override fun setItems(items: List<*>?) {
        geofenceClient.removeGeofences(pendingIntent)
        val geofences = items.orEmpty().filterIsInstance<Geofence>()
        if (geofences.isEmpty()) return
        val request = GeofencingRequest.Builder()
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            .addGeofences(geofences)
            .build()
        try {
            geofenceClient.addGeofences(request, pendingIntent)
                .addOnFailureListener { logger.error("Adding ${geofences.size} geofences failed", it) }
        } catch (e: SecurityException) {
            logger.warn("No location permission, geofences not added", e)
        }
    }

    override fun setTimeout(timeout: Long) {
        this.timeout = timeout
    }

    /** Sends location updates to callback (in place of the earlier one); null stops them. */
    override fun update(callback: LocationCallback?) {
        this.callback?.let { locationClient.removeLocationUpdates(it) }
        this.callback = callback
        if (callback == null) return
        try {
            locationClient.requestLocationUpdates(LocationRequest.Builder(timeout).build(), callback, Looper.getMainLooper())
        } catch (e: SecurityException) {
            logger.warn("No location permission, no location updates", e)
        }
    }

    /** The locations the request gives, for timeout ms; then the flow completes. */
    override fun observe(timeout: Long, config: LocationRequest): Flow<Location> = callbackFlow {
        val updates = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                result.locations.forEach { trySend(it) }
            }
        }
        try {
            locationClient.requestLocationUpdates(config, updates, Looper.getMainLooper())
            launch {
                delay(timeout)
                channel.close()
            }
        } catch (e: SecurityException) {
            logger.warn("No location permission, no location updates", e)
            channel.close()
        }
        awaitClose { locationClient.removeLocationUpdates(updates) }
    }

    override fun isActive(): Boolean = true
}
