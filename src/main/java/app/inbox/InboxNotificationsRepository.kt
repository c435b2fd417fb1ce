/*
 * Declares the suspending fetch of a feed's inbox notifications, which may yield null.
 */
package app.inbox

import com.allevan.lorroren.inbox.Notifications

interface InboxNotificationsRepository {
    suspend fun fetchInboxNotifications(feedId: String): Notifications?
}
