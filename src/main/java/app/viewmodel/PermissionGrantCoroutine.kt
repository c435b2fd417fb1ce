/*
 * Resolves a WebView permission request: a grant covers only video capture, whatever resources the
 * page asked for.
 */
package app.viewmodel

import android.webkit.PermissionRequest

internal class PermissionGrantCoroutine(
    private val request: PermissionRequest,
) {

    fun invokeSuspend(granted: Boolean): Unit {
        if (granted) {
            request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
        } else {
            request.deny()
        }
    }

}
