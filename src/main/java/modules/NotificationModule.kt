package modules

import xk.NotificationCommand

/** The notification command's constructor: (Context, NotificationPermissionService). */
object NotificationModule {
    val INSTANCE = ::NotificationCommand
}
