package app.permissions

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import permissions.PermissionOwner
import java.util.UUID

/**
 * Asks the system for runtime permissions and keeps the set of the app's granted ones observable.
 */
class PermissionService(private val context: Context) {

    init {
        refresh(context)
    }

    /**
     * Emits once whether every one of [permissions] is granted after the system's request dialog
     * closes; with all of them granted already, no dialog is shown. The rationale and settings
     * dialogs (shown by the permission manager's coroutines) are not shown here: no caller in the
     * build passes them.
     */
    fun requestPermissions(
        activity: FragmentActivity,
        rationale: Any?,
        settings: Any?,
        vararg permissions: String,
    ): Flow<Boolean> = callbackFlow {
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            trySend(true)
        } else {
            val launcher = activity.activityResultRegistry.register(
                "permissions-" + UUID.randomUUID(),
                ActivityResultContracts.RequestMultiplePermissions(),
            ) { result ->
                refresh(context)
                trySend(result.isNotEmpty() && result.values.all { it })
            }
            requested.addAll(permissions)
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putStringSet(REQUESTED, requested.toSet()).apply()
            launcher.launch(arrayOf(*permissions))
            awaitClose { launcher.unregister() }
            return@callbackFlow
        }
        awaitClose()
    }

    /** Whether every one of [permissions] is granted now. */
    fun hasPermissions(vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    fun areGranted(permissions: Array<String>): Boolean = hasPermissions(*permissions)

    /** The permissions the app has asked the system for, across starts. */
    fun getRequestedPermissions(): Set<String> = requested.toSet()

    fun requestPermission(activity: FragmentActivity, rationale: Any?, settings: Any?, permission: String): Flow<Boolean> =
        requestPermissions(activity, rationale, settings, permission)

    fun request(activity: FragmentActivity, rationale: Any?, settings: Any?, permissions: Array<String>): Flow<Boolean> =
        requestPermissions(activity, rationale, settings, *permissions)

    /** Whether the [owner]'s permissions and [permissions] are all granted, now and after each change. */
    fun observe(owner: PermissionOwner, permissions: Array<String>): Flow<Boolean> =
        grantedPermissions.map { areGranted(owner.permissions + permissions) }.distinctUntilChanged()

    private val requested: MutableSet<String> = java.util.Collections.synchronizedSet(
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getStringSet(REQUESTED, emptySet()).orEmpty().toMutableSet(),
    )

    fun getGrantedPermissions(): Set<String> {
        refresh(context)
        return grantedPermissions.value
    }

    companion object {
        private const val PREFERENCES = "permissions"
        private const val REQUESTED = "requested"

        private val granted = MutableStateFlow<Set<String>>(emptySet())

        /** The permissions the app declares and holds, as of the last refresh. */
        val grantedPermissions: StateFlow<Set<String>> = granted.asStateFlow()

        val grantedPermissionsFlow: StateFlow<Set<String>>
            get() = grantedPermissions

        /** The granted set, again after each request and refresh. */
        val permissionUpdates: StateFlow<Set<String>>
            get() = grantedPermissions

        fun refresh(context: Context) {
            val info: PackageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            granted.value = info.requestedPermissions.orEmpty()
                .filter { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
                .toSet()
        }
    }
}
