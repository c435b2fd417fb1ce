package permissions

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import dialogs.SettingsDialogInfo
import java.util.UUID
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import v4.PermissionHost

/** Shows the permission manager's dialogs on the activity its request is made from ([host]). */
class AlertPresenter(private val host: () -> Activity?) {
    fun showAlert(
        title: String?,
        message: String,
        actionName: String?,
        neutralActionName: String?,
        onPositiveAction: () -> Unit,
        onNeutralAction: (() -> Unit)?,
        cancelable: Boolean,
    ) {
        val activity = host() ?: return
        AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(cancelable)
            .setPositiveButton(actionName) { _, _ -> onPositiveAction() }
            .apply { if (neutralActionName != null) setNeutralButton(neutralActionName) { _, _ -> onNeutralAction?.invoke() } }
            .show()
    }
}

/** The rationale dialog's button: the system is asked for [permissions], and its answer ends the session. */
class RationaleConfirmedAction(
    private val manager: ConcretePermissionManager,
    private val session: ProducerScope<Boolean>,
    private val client: PermissionHost,
    private val permissions: Array<out String>,
) : () -> Unit {
    override fun invoke() {
        session.launch { ShowRationaleDialogCoroutine.RationaleResultCoroutine(session, manager, client, permissions)() }
    }
}

/**
 * The settings dialog's button: opens the app's settings screen ([SettingsDialogInfo.openSettingsIntent]); back from it,
 * whether [permissions] are granted now goes to the manager's settings results, which end the session.
 */
class SettingsConfirmedAction(
    private val settings: SettingsDialogInfo,
    private val manager: ConcretePermissionManager,
    private val permissions: Array<out String>,
    private val session: ProducerScope<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val host = manager.host ?: return
        session.launch { ShowSettingsDialogCoroutine.SettingsResultCoroutine(session, manager)() }
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = host.activityResultRegistry.register("settings-" + UUID.randomUUID(), ActivityResultContracts.StartActivityForResult()) {
            launcher?.unregister()
            manager.settingsResults.trySend(manager.hasPermissions(*permissions))
        }
        launcher.launch(settings.openSettingsIntent)
    }
}
