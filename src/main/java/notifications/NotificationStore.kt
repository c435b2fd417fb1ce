package notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** The app's posted notifications: clear() removes the ones still shown. */
class NotificationStore(private val context: Context) {

    fun clear() {
        NotificationManagerCompat.from(context).cancelAll()
    }
}
