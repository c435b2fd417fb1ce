package xk

import android.content.Context
import app.bindings.JsonCommandChecker
import com.allevan.lorroren.commands.system.CommandInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.JsonElement
import notification.NotificationPermissionService
import permissions.AuthorizationStatus
import v4.CommandContext

/**
 * Asks for the notification permission (no params): granted already emits true; not asked yet
 * requests it from the host activity and emits whether it was granted; denied opens the app's
 * notification settings.
 */
class NotificationCommand(
    private val context: Context,
    private val notificationPermissionService: NotificationPermissionService,
) : JsonCommandChecker {

    override fun validate(element: JsonElement?, context: CommandContext): Flow<Boolean> {
        val activity = context.activity ?: return flowOf(false)
        return when (notificationPermissionService.authorizationStatus) {
            AuthorizationStatus.Authorized -> flowOf(true)
            AuthorizationStatus.NotDetermined -> notificationPermissionService.requestPermission(activity)
                .map { notificationPermissionService.authorizationStatus == AuthorizationStatus.Authorized }
            AuthorizationStatus.Denied -> {
                activity.startActivity(notificationPermissionService.createSettingsIntent(this.context))
                flowOf(false)
            }
        }
    }

    companion object {
        val info = CommandInfo(CommandInfo.Key("LorroRen.PresentNotificationSettings"))
    }
}
