/*
 * Reads the permissions from the app's own package info; when the manifest requests none, the list
 * is empty rather than null.
 */
package permissions

import android.content.Context
import android.content.pm.PackageManager
import buildconfig.BuildConfigProvider

object PermissionChecker {
    /** The permissions the app's manifest declares. */
    fun declaredPermissions(buildConfigProvider: BuildConfigProvider, context: Context): List<String> =
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions?.toList().orEmpty()
}
