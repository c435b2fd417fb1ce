/*
 * Shows an alert built from SettingsDialogInfo, wiring the positive action to the settings info,
 * manager, permissions and session, and the neutral action to a ScopeCallback on the same session.
 * invoke then waits in awaitClose. SettingsResultCoroutine forwards the next value from the
 * manager's settingsResults channel into the session.
 */
package permissions

import callbacks.ScopeCallback
import dialogs.SettingsDialogInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class ShowSettingsDialogCoroutine(
    private val manager: ConcretePermissionManager,
    private val settings: SettingsDialogInfo,
    private val permissions: Array<out String>,
) {

    suspend operator fun invoke(session: ProducerScope<Boolean>) {
        manager.alertPresenter.showAlert(
            title = settings.title,
            message = settings.message,
            actionName = settings.actionName,
            neutralActionName = settings.neutralActionName,
            onPositiveAction = SettingsConfirmedAction(
                settings,
                manager,
                permissions,
                session
            ),
            onNeutralAction = ScopeCallback(session, 2),
            false
        )
        session.awaitClose()
    }

    class SettingsResultCoroutine(
        private val session: ProducerScope<Boolean>,
        private val manager: ConcretePermissionManager,
    ) {

        suspend operator fun invoke() {
            // receive suspends until a value is available and removes it from the channel, so each
            // result reaches only one receiver.
            val result = manager.settingsResults.receive()
            session.trySend(result)
        }
    }
}
