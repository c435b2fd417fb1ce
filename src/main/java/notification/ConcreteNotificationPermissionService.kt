/*
 * Works out and requests the notification permission for the app. The status comes from the SDK
 * level reported by BuildConfigProvider together with the grant and request state held by
 * PermissionManager. The status flow re-reads that status whenever the shared permission updates
 * emit. Requests and observation go through the same manager.
 */
package notification

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import buildconfig.BuildConfigProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import permissions.AuthorizationStatus
import permissions.PermissionManager
import permissions.PermissionOwner
import v4.HostActivity

  internal class ConcreteNotificationPermissionService(
    private val permissionManager: PermissionManager,
    private val buildConfigProvider: BuildConfigProvider
) : NotificationPermissionService {
    /**
     * The checks run in order and the first match wins. For example, SDK 32 gives Authorized at
     * once, while SDK 33 with the permission granted gives Authorized from the second check.
     */
    override val authorizationStatus: AuthorizationStatus
        get() =
            when {
                // Below API 33 (TIRAMISU) there is no runtime check for notifications, so the
                // permission counts as already granted.
                buildConfigProvider.sdkVersion() < Build.VERSION_CODES.TIRAMISU -> AuthorizationStatus.Authorized

                permissionManager.areGranted(arrayOf<String>(Manifest.permission.POST_NOTIFICATIONS)) ->
                    AuthorizationStatus.Authorized

                // Listed as requested but not granted means Denied; never requested falls through
                // to NotDetermined.
                permissionManager.getRequestedPermissions().contains(Manifest.permission.POST_NOTIFICATIONS) ->
                    AuthorizationStatus.Denied

                else ->
                    AuthorizationStatus.NotDetermined
            }

    /**
     * Opens the system notification settings screen for the package of the given context.
     */
    override fun createSettingsIntent(context: Context): Intent =
        Intent()
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)

    /**
     * Each update from the companion-level PermissionManager.permissionUpdates is mapped to a
     * fresh read of authorizationStatus, and the update's own value is ignored.
     */
    override val authorizationStatusFlow: Flow<AuthorizationStatus>
        get() = PermissionManager.permissionUpdates.map { authorizationStatus }

    /**
     * Only API 33 and above show the system prompt; older versions get a single-value flow of
     * true.
     */
    override fun requestPermission(activity: HostActivity): Flow<*> =
        if (buildConfigProvider.sdkVersion() >= Build.VERSION_CODES.TIRAMISU) {
            val permissions = arrayOf<String>(Manifest.permission.POST_NOTIFICATIONS)
            permissionManager.request(
                activity,
                null,
                null,
                permissions,
            )
        }
        else flowOf(true)

    override fun observeAuthorization(permission: PermissionOwner): Flow<Boolean> =
        permissionManager.observe(permission, arrayOf())

    companion object
}
