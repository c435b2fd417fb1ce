package com.allevan.app.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Parcel
import com.google.android.gms.location.Geofence
import container.ContainerImpl
import di.LogProvider
import diagnostics.logGeofencingError
import geofence.GeofenceParcel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import shared.GeofencingEvent

class GeofenceBroadcastReceiver : BroadcastReceiver() {

    companion object {

        internal const val ACTION_GEOFENCE_EVENT = "com.allevan.app.ACTION_GEOFENCE_EVENT"
    }

    val helper = lazy { ReceiverHelper() }
    val scope = lazy {
        CoroutineScope(
            CoroutineName(GeofenceBroadcastReceiver::class.java.simpleName) +
                    Dispatchers.IO +
                    SupervisorJob()
        )
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent also ends here, because its action reads as null, so only geofence
        // broadcasts are parsed below.
        if (intent?.action != ACTION_GEOFENCE_EVENT) {
            return
        }
        // Rebuilds the geofencing event from the extras set by the location service
        val geofencingEvent: GeofencingEvent? = if (intent != null) {
            // Both extras default to -1 when absent, and an error code of -1 is read below as "no
            // error".
            val errorCode = intent.getIntExtra("gms_error_code", -1)
            var transitionType = intent.getIntExtra("com.google.android.location.intent.extra.transition", -1)
            // Transition types other than enter, exit and dwell are treated as missing
            if (transitionType != Geofence.GEOFENCE_TRANSITION_ENTER &&
                transitionType != Geofence.GEOFENCE_TRANSITION_EXIT &&
                transitionType != Geofence.GEOFENCE_TRANSITION_DWELL
            ) {
                transitionType = -1
            }
            val serializedGeofences =
                intent.getSerializableExtra("com.google.android.location.intent.extra.geofence_list") as ArrayList<*>?
            val geofences = if (serializedGeofences == null) {
                null
            } else {
                val list = ArrayList<GeofenceParcel>(serializedGeofences.size)
                for (index in 0 until serializedGeofences.size) {
                    // Each list element must be a marshalled parcel byte array, or this cast
                    // throws ClassCastException.
                    val bytes = serializedGeofences[index] as ByteArray
                    val parcel = Parcel.obtain()
                    parcel.unmarshall(bytes, 0, bytes.size)
                    // Unmarshalling leaves the read position at the end, so it is rewound before
                    // the geofence is read back.
                    parcel.setDataPosition(0)
                    val geofence = GeofenceParcel.CREATOR.createFromParcel(parcel)
                    parcel.recycle()
                    list.add(geofence)
                }
                list
            }
            intent.getParcelableExtra<Location>("com.google.android.location.intent.extra.triggering_location")
            // An intent with neither a geofence list nor an error code produces no event and is
            // ignored.
            if (geofences != null || errorCode != -1) {
                GeofencingEvent(geofences, errorCode, transitionType)
            } else {
                null
            }
        } else {
            null
        }
        if (geofencingEvent == null) {
            return
        }
        val errorCode = geofencingEvent.errorCode
        // Errored events are only logged, never passed on for processing.
        if (errorCode != -1) {
            logGeofencingError((LogProvider.current() as ContainerImpl).logger, errorCode)
            return
        }
        // Dwell counts as an entry; exit and the -1 fallback count as not an entry.
        val triggerEntry = geofencingEvent.transitionType == Geofence.GEOFENCE_TRANSITION_ENTER ||
                geofencingEvent.transitionType == Geofence.GEOFENCE_TRANSITION_DWELL
        // Processing runs on the IO dispatcher, and onReceive returns without waiting for it.
        scope.value.launch {
            helper.value.process(
                geofencingEvent,
                triggerEntry,
            )
        }
    }
}
