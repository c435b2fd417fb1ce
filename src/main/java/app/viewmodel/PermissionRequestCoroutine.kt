/*
 * Asks the user for camera permission on behalf of a web page and settles the page's request with
 * the answer. The prompt follows the location flow, with camera keys and the CAMERA permission.
 */
package app.viewmodel

import android.Manifest
import android.webkit.PermissionRequest
import com.google.android.gms.internal.measurement.nr_2
import kotlinx.coroutines.flow.first
import permissions.PermissionPrompt
import androidx.fragment.app.Fragment

internal class PermissionRequestCoroutine(
    private val viewModel: WebViewViewModel,
    private val host: Fragment,
    private val request: PermissionRequest,
) {
    suspend fun invokeSuspend(): Unit {
        val localization = viewModel.localization
        val dialogManager = viewModel.dialogManager
        val promoise =  dialogManager.requestPermission(
            host.requireActivity(),
            PermissionPrompt(
                title = nr_2.d(
                    localization,
                    "webview.permission.camera.title"
                ),
                message = nr_2.d(
                    localization,
                    "webview.permission.camera.message"
                ),
                buttonText = host.getString(android.R.string.ok)
            ),
            null,
            permission = Manifest.permission.CAMERA
        )

        val code = PermissionGrantCoroutine(request)
        // first() suspends until the prompt's flow emits, so the WebView request stays pending
        // until the user answers; only that first value is used.
        code.invokeSuspend(promoise.first())
    }


}
