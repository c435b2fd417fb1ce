package permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import buildconfig.BuildConfigProvider

/** Whether the app may post notifications: granted below Android 13, else when POST_NOTIFICATIONS is. */
object PermissionChecker {

    @JvmStatic
    fun check(buildConfig: BuildConfigProvider, context: Context): Boolean =
        buildConfig.sdkVersion() < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
}
