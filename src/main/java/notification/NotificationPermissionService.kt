/*
 * Describes notification permission handling: a current status, a flow of status changes, a
 * settings intent, observation for a permission owner, and a request made through a HostActivity.
 */
package notification

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.Flow
import permissions.AuthorizationStatus
import permissions.PermissionOwner
import v4.HostActivity

public interface NotificationPermissionService {
    public val authorizationStatus: AuthorizationStatus

    public fun createSettingsIntent(context: Context): Intent

    public val authorizationStatusFlow: Flow<AuthorizationStatus>

    public fun observeAuthorization(permission: PermissionOwner): Flow<Boolean>

    public fun requestPermission(activity: HostActivity): Flow<*>
}
