/*
 * Asks the user for coarse location on behalf of a web page, then passes the answer back to
 * WebView. invokeSuspend shows a permission prompt through the view model's dialog manager and
 * suspends until the returned flow emits its first value, which is handed to
 * GeoLocationGrantCoroutine as the grant decision.
 */
package app.viewmodel

import android.Manifest
import android.webkit.GeolocationPermissions
import com.google.android.gms.internal.measurement.nr_2
import kotlinx.coroutines.flow.first
import permissions.PermissionPrompt
import androidx.fragment.app.Fragment

internal class GeoLocationPromptCoroutine(
    private val viewModel: WebViewViewModel,
    private val host: Fragment,
    private val callback: GeolocationPermissions.Callback,
    private val origin: String,
) {
    suspend fun invokeSuspend(): Unit {
        val localization = viewModel.localization
        val dialogManager = viewModel.dialogManager
        // Title and message come from nr_2.d with the translator and a key; requireActivity throws
        // if the fragment is not attached to an activity.
        val promise =
            dialogManager.requestPermission(
                host.requireActivity(),
                PermissionPrompt(
                    title =
                        nr_2.d(
                            localization,
                            "webview.permission.location.title"
                        ),
                    message =
                        nr_2.d(
                            localization,
                            "webview.permission.location.message"
                        ),
                    buttonText =
                        host.getString(android.R.string.ok)
                ),
                null,
                permission = Manifest.permission.ACCESS_COARSE_LOCATION
            )


        val code = GeoLocationGrantCoroutine(callback, origin)
        code.invokeSuspend(promise.first())
    }
}
