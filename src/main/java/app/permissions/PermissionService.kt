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
            launcher.launch(arrayOf(*permissions))
            awaitClose { launcher.unregister() }
            return@callbackFlow
        }
        awaitClose()
    }

    /** Whether every one of [permissions] is granted now. */
    fun hasPermissions(vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    fun getGrantedPermissions(): Set<String> {
        refresh(context)
        return grantedPermissions.value
    }

    companion object {
        private val granted = MutableStateFlow<Set<String>>(emptySet())

        /** The permissions the app declares and holds, as of the last refresh. */
        val grantedPermissions: StateFlow<Set<String>> = granted.asStateFlow()

        val grantedPermissionsFlow: StateFlow<Set<String>>
            get() = grantedPermissions

        fun refresh(context: Context) {
            val info: PackageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            granted.value = info.requestedPermissions.orEmpty()
                .filter { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
                .toSet()
        }
    }
}
