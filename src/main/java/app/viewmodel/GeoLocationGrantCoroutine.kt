/*
 * Answers a pending WebView geolocation request for one origin, without asking WebView to remember
 * the answer.
 */
package app.viewmodel

import android.webkit.GeolocationPermissions

internal class GeoLocationGrantCoroutine(
    private val callback: GeolocationPermissions.Callback,
    private val origin: String,
) {
    fun invokeSuspend(granted: Boolean): Unit {
        callback.invoke(origin, /* allow = */ granted, /* retain = */ false)
    }
}
