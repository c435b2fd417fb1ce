/*
 * Declares posting a notification by id, checking whether notifications are enabled, and looking
 * up a channel by name.
 */
package notifications

import android.app.Notification
import android.app.NotificationChannel

interface NotificationHelper {
    fun postNotification(id: Int, notification: Notification)
    fun areNotificationsEnabled(): Boolean
    fun getNotificationChannel(name: String): NotificationChannel?
}
