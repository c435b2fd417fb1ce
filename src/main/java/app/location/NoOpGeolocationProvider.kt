/*
 * Fulfils SessionApi with calls that change nothing, and setItems, setTimeout and update discard
 * their arguments.
 */
package app.location

import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import session.SessionApi

/** The geolocation provider bound without Google Play Services: no location, no geofences, inactive. */
class NoOpGeolocationProvider : SessionApi {
    override suspend fun fetch(): Location? = null

    override fun setItems(items: List<*>?) = Unit

    override fun setTimeout(timeout: Long) = Unit

    override fun update(callback: LocationCallback?) = Unit

    /**
     * An empty flow completes at once without emitting, so a collector returns immediately instead
     * of waiting out the timeout.
     */
    override fun observe(timeout: Long, config: LocationRequest): Flow<Location> = emptyFlow()

    override fun isActive(): Boolean = false
}
