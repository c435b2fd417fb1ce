/*
 * Holds the services a WebView screen needs and turns WebView callbacks into user-facing actions.
 * Camera and location requests are handed to prompt classes that suspend until the user answers,
 * so callers must invoke them from a coroutine; opening files goes through an ACTION_VIEW intent.
 */
package app.viewmodel

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import config.BuildConfigProvider
import diagnostics.logMessage
import java.io.File
import logging.Logger
import permissions.PermissionPromptService
import app.navigation.RouteController
import translation.Translator
import androidx.fragment.app.Fragment

class WebViewViewModel(
    val sessionStore: BuildConfigProvider,
    val resourceManager: RouteController,
    val dialogManager: PermissionPromptService,
    val localization: Translator,
    val pendingRequests: ArrayList<ViewModelItem>,
    val context: Context,
    val logger: Logger,
) : ViewModel() {
    var isLoading = false
        set
    val isFileOpenEnabled = false
        get

    /** Set when the screen's own URL is a download: the screen closes once that download completes. */
    var closeAfterDownload = false

    /** Web content debugging is on in a debuggable build. */
    val isWebDebuggingEnabled: Boolean
        get() = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    suspend fun onPermissionRequest(host: Fragment, request: PermissionRequest) =
        PermissionRequestCoroutine(this, host, request).invokeSuspend()

    suspend fun onGeolocationPermission(host: Fragment, callback: GeolocationPermissions.Callback, origin: String) =
        GeoLocationPromptCoroutine(this, host, callback, origin).invokeSuspend()

    fun `openFile`(context: Context, uri: Uri, mimeType: String?): Unit {
        var uri = uri
        val path = uri.path
        // Converts a file: URI into a content URI from this app's FileProvider, whose authority is
        // the package name plus .provider, so another app can read it; other schemes pass through
        // unchanged.
        if ("file" == uri.getScheme() && path != null) {
            val file = File(path)
            uri =
                FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider",
                    file
                )
        }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, mimeType)
        // Without the read grant, the receiving app could not open the content URI; setFlags
        // replaces any other flags on the intent.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // A device with no viewer for the type only gets a log line; the user sees nothing.
        try {
            context.startActivity(intent)
        } catch (activityNotFoundException: ActivityNotFoundException) {

            logger.logMessage("Could not find activity to open file")
        }
    }


}
