package push

import app.services.RemoteStateStore
import com.allevan.core.remotestate.RemoteStateEntry
import kotlinx.serialization.json.JsonPrimitive
import state.ServiceState

/**
 * Handles a new FCM token (NotificationMessagingService.onNewToken): kept in the push state, then sent with the
 * user's remote state as the device's "pushToken" (urgent: at once).
 */
class TokenHandler(private val state: ServiceState, private val remoteState: RemoteStateStore) {

    suspend fun handleFCMToken(token: String) {
        state.token = token
    }

    suspend fun triggerHandleFCMToken(token: String) {
        remoteState.put(RemoteStateEntry("pushToken", JsonPrimitive(token), RemoteStateEntry.Domain.Device, true), null)
    }
}
