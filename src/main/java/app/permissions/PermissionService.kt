package app.permissions

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import dialogs.PermissionRationale
import dialogs.SettingsDialogInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import permissions.PermissionOwner
import permissions.PermissionPreferences
import permissions.RequestPermissionsCoroutine
import permissions.ShowRationaleDialogCoroutine
import permissions.ShowSettingsDialogCoroutine
import preferences.PreferenceStores

/**
 * Asks the system for runtime permissions and keeps the set of the app's granted ones observable.
 */
class PermissionService(private val context: Context) {

    init {
        refresh(context)
    }

    /** The activity the request under way is made from (none between requests): the dialogs' and the settings screen's. */
    var host: FragmentActivity? = null
        private set

    /** The rationale and settings dialogs, shown on [host]. */
    val alertPresenter = permissions.AlertPresenter { host }

    /** The key the app's configuration (its context) is bound under, for the coroutines that remember requests. */
    val configurationKey = config.AppConfiguration::class

    /** Whether the permissions are granted once back from the settings screen the settings dialog opened. */
    val settingsResults = Channel<Boolean>(Channel.CONFLATED)

    /**
     * Emits once whether every one of [permissions] is granted; with all of them granted already, nothing is asked.
     * Else, with a [rationale] (a `dialogs.PermissionRationale`) while the system advises one, its dialog first, whose
     * button asks the system; with [settings] (a `dialogs.SettingsDialogInfo`) once they were asked before and refused
     * for good (no rationale advised), its dialog, which leads to the app's settings screen; else the system's dialog.
     * The permissions asked are remembered (RequestPermissionsCoroutine).
     */
    fun requestPermissions(
        activity: FragmentActivity,
        rationale: Any?,
        settings: Any?,
        vararg permissions: String,
    ): Flow<Boolean> = flow {
        val asked = arrayOf(*permissions)
        if (hasPermissions(*asked)) return@flow emit(true)
        host = activity
        val explain = asked.any { activity.shouldShowRequestPermissionRationale(it) }
        val manager = this@PermissionService
        val granted = when {
            rationale is PermissionRationale && explain ->
                callbackFlow { ShowRationaleDialogCoroutine(manager, rationale, activity, asked)(this) }.first()
            settings is SettingsDialogInfo && !explain && getRequestedPermissions().containsAll(asked.toList()) ->
                callbackFlow { ShowSettingsDialogCoroutine(manager, settings, asked)(this) }.first()
            else -> callbackFlow { RequestPermissionsCoroutine(activity, asked, manager)(this) }.first().let { it.isNotEmpty() && it.values.all { granted -> granted } }
        }
        host = null
        refresh(context)
        emit(granted)
    }.flowOn(Dispatchers.Main)

    /** Whether every one of [permissions] is granted now. */
    fun hasPermissions(vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    fun areGranted(permissions: Array<String>): Boolean = hasPermissions(*permissions)

    /** The permissions the app has asked the system for, across starts. */
    fun getRequestedPermissions(): Set<String> = PermissionPreferences(PreferenceStores.of(context)).requestedPermissions.get()

    fun requestPermission(activity: FragmentActivity, rationale: Any?, settings: Any?, permission: String): Flow<Boolean> =
        requestPermissions(activity, rationale, settings, permission)

    fun request(activity: FragmentActivity, rationale: Any?, settings: Any?, permissions: Array<String>): Flow<Boolean> =
        requestPermissions(activity, rationale, settings, *permissions)

    /** Whether the [owner]'s permissions and [permissions] are all granted, now and after each change. */
    fun observe(owner: PermissionOwner, permissions: Array<String>): Flow<Boolean> =
        grantedPermissions.map { areGranted(owner.permissions + permissions) }.distinctUntilChanged()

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
