package com.allevan.event.reminders.notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.allevan.app.MainActivity
import com.leap.breyerfest.R

/**
 * Posts a schedule item's reminder on the app's notification channel: its text is the work's "key.title", its id the
 * item's ("key.scheduleItemId"), so a later reminder of the same item replaces it; a tap opens the app.
 */
class NotificationWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val scheduleItemId = inputData.getLong("key.scheduleItemId", 0)
        val notification = NotificationCompat.Builder(applicationContext, applicationContext.getString(R.string.default_notification_channel_id))
            .setSmallIcon(R.drawable.ic_notif)
            .setContentTitle(inputData.getString("key.title"))
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(
                    applicationContext,
                    scheduleItemId.toInt(),
                    Intent(applicationContext, MainActivity::class.java).setAction(Intent.ACTION_MAIN),
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
            .build()
        applicationContext.getSystemService(NotificationManager::class.java)?.notify(scheduleItemId.toInt(), notification)
        return Result.success()
    }
}
