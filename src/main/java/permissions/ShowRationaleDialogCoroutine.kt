/*
 * Shows a rationale alert whose positive action receives the session, client and permissions, then
 * waits in awaitClose until the session closes. RationaleResultCoroutine turns a fresh permission
 * request into one Boolean on such a session.
 */
package permissions

import dialogs.PermissionRationale
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import v4.PermissionHost

internal class ShowRationaleDialogCoroutine(
    private val manager: ConcretePermissionManager,
    private val rationale: PermissionRationale,
    private val client: PermissionHost,
    private val permissions: Array<out String>,
) {

    suspend operator fun invoke(session: ProducerScope<Boolean>) {
        manager.alertPresenter.showAlert(
            title = rationale.title,
            message = rationale.message.orEmpty(),
            actionName = rationale.actionName,
            neutralActionName = null,
            onPositiveAction = RationaleConfirmedAction(
                manager,
                session,
                client,
                permissions
            ),
            onNeutralAction = null,
            false
        )
        session.awaitClose()
    }

    class RationaleResultCoroutine(
        private val session: ProducerScope<Boolean>,
        private val manager: ConcretePermissionManager,
        private val client: PermissionHost,
        private val permissions: Array<out String>,
    ) {

        suspend operator fun invoke() {
            val permissionResults = callbackFlow<Map<String, Boolean>> {
                // The array is copied so the request gets its own array. first() takes the single
                // map RequestPermissionsCoroutine sends and then cancels the producer, which ends
                // its awaitClose.
                RequestPermissionsCoroutine(client, permissions.copyOf(), manager)(this)
            }.first()
            // True only when every requested permission was granted
            val result = permissionResults.values.all { it }
            // For example, {a: true, b: false} sends false, and an empty map sends true because
            // all() holds on no values.
            session.trySend(result)
        }
    }
}
