/*
 * Receives geofence broadcasts and discards any with another action, no event or an error code. It
 * hands each valid transition to GeofenceEventHandler.process on a background coroutine, flagging
 * enter and dwell as entries. The handler and the scope are both resolved lazily on first use.
 */
package com.allevan.app.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import container.ContainerImpl
import di.LogProvider
import diagnostics.logGeofencingError
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import of.GeofenceEventHandler

class GeofenceBroadcastReceiver : BroadcastReceiver() {

    companion object {

        internal const val ACTION_GEOFENCE_EVENT = "com.allevan.app.ACTION_GEOFENCE_EVENT"
    }

    val helper = lazy { LogProvider.current().get<GeofenceEventHandler>() }
    /**
     * SupervisorJob keeps one failed process call from cancelling the scope for later launches,
     * and Dispatchers.IO moves that work off the thread running onReceive.
     */
    val scope = lazy {
        CoroutineScope(
            CoroutineName(GeofenceBroadcastReceiver::class.java.simpleName) +
                    Dispatchers.IO +
                    SupervisorJob()
        )
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent also fails this check, because its action then reads as null.
        if (intent?.action != ACTION_GEOFENCE_EVENT) {
            return
        }
        // Rebuilds the geofencing event from the extras set by the location service
        // An intent with neither a geofence list nor an error code produces no event and is
        // ignored.
        val geofencingEvent: GeofencingEvent? = GeofencingEvent.fromIntent(intent)
        if (geofencingEvent == null) {
            return
        }
        val errorCode = geofencingEvent.errorCode
        // Any code other than -1 marks the event as an error, so it is logged and no transition is
        // processed.
        if (errorCode != -1) {
            logGeofencingError((LogProvider.current() as ContainerImpl).logger, errorCode)
            return
        }
        // Enter and dwell both count as an entry, while exit or any other transition passes false.
        val triggerEntry = geofencingEvent.geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER ||
                geofencingEvent.geofenceTransition == Geofence.GEOFENCE_TRANSITION_DWELL
        scope.value.launch {
            helper.value.process(
                geofencingEvent,
                triggerEntry,
            )
        }
    }
}
