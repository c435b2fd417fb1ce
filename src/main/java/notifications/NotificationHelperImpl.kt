package notifications

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.content.Context

import n3.m_2

/**
 * The lint missing-permission warning is suppressed for the whole class, including
 * postNotification.
 */
@SuppressLint("MissingPermission")
class NotificationHelperImpl(context: Context) : NotificationHelper {

    private val notificationManager = m_2(context)

    override fun postNotification(id: Int, notification: Notification) {
        notificationManager.a(id, notification)
    }

    override fun areNotificationsEnabled(): Boolean {
        return notificationManager.b_5.areNotificationsEnabled()
    }

    override fun getNotificationChannel(name: String): NotificationChannel? {
        // Null when no channel is registered under that name.
        return notificationManager.b_5.getNotificationChannel(name)
    }
}
