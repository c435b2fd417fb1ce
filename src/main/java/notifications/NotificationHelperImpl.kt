/*
 * Forwards each call to a NotificationManagerCompat created once from the given context. The lint
 * suppression covers notify, which needs the notification permission. Callers can check
 * areNotificationsEnabled first. A channel that does not exist comes back as null.
 */
package notifications

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.content.Context

import androidx.core.app.NotificationManagerCompat

@SuppressLint("MissingPermission")
class NotificationHelperImpl(context: Context) : NotificationHelper {

    private val notificationManager = NotificationManagerCompat.from(context)

    override fun postNotification(id: Int, notification: Notification) {
        // Posting again with an id that is already shown replaces that notification.
        notificationManager.notify(id, notification)
    }

    override fun areNotificationsEnabled(): Boolean {
        return notificationManager.areNotificationsEnabled()
    }

    override fun getNotificationChannel(name: String): NotificationChannel? {
        return notificationManager.getNotificationChannel(name)
    }
}
