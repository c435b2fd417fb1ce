/*
 * Handles Firebase messaging callbacks. A refreshed token is logged and passed to TokenHandler on
 * the shared single-thread scope, and ServiceState is written out through RemoteStateSerializer.
 * An incoming message that carries a notification payload becomes a system notification; tapping
 * it opens MainActivity with the message's onTap and notification_id data as extras. Dependencies
 * come from LogProvider.current(): storage and scope are resolved lazily, while the others are
 * looked up on every call.
 */
package com.allevan.app.notification.service

import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.allevan.app.MainActivity
import com.leap.breyerfest.R
import config.BuildConfigProvider
import container.ContainerImpl
import di.LogProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import parameters.ServiceParameters
import push.TokenHandler
import resolution.unwrap
import serialization.RemoteStateSerializer
import shared.logError
import shared.logInfo
import state.ServiceState

class NotificationMessagingService : FirebaseMessagingService() {

    companion object {
        private const val INTENT_NOTIFICATION_ID = "notification_id"
        private const val INTENT_ON_TAP = "onTap"
    }

    /**
     * The container is read when the service is constructed, but the component is resolved only on
     * first access. The empty parameter array yields an empty ServiceParameters.
     */
    private val storage: BuildConfigProvider by LogProvider.current().let { container ->
        val parameters = arrayOf<Any?>()
        lazy {
            container.component(BuildConfigProvider::class, Unit, ServiceParameters(*parameters))
                .unwrap() as BuildConfigProvider
        }
    }

    /**
     * Resolves the "singleThreadScope" binding that CoreAssembly declares as a singleton, so token
     * work runs on that shared scope.
     */
    private val scope: CoroutineScope by LogProvider.current().let { container ->
        val parameters = arrayOf<Any?>()
        lazy {
            container.component(CoroutineScope::class, "singleThreadScope", ServiceParameters(*parameters))
                .unwrap() as CoroutineScope
        }
    }

    override fun onNewToken(newToken: String) {
        (LogProvider.current() as ContainerImpl).logger.logInfo("Refreshed Firebase FCM token: $newToken")
        (LogProvider.current().component(TokenHandler::class, Unit, ServiceParameters()).unwrap() as TokenHandler).also {
            // handleFCMToken and then triggerHandleFCMToken run one after the other inside a
            // single coroutine, so the second starts only after the first returns.
            scope.launch {
                it.handleFCMToken(newToken)
                it.triggerHandleFCMToken(newToken)
            }
        }
        // This runs on the calling thread right after the launch, not inside the coroutine, so the
        // state may be serialized before the token handling finishes.
        val state = LogProvider.current().component(ServiceState::class, Unit, ServiceParameters()).unwrap() as ServiceState
        RemoteStateSerializer(storage).serialize(state)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        (LogProvider.current() as ContainerImpl).logger.logInfo("Notification Message received")

        // Data-only messages, which have no notification payload, post nothing.
        message.notification?.let {
            val title = it.title
            val body = it.body
            // Both data keys are optional, and a missing one is left out of the extras below.
            val notificationId = message.data[INTENT_NOTIFICATION_ID]
            val onTap = message.data[INTENT_ON_TAP]

            val builder = NotificationCompat.Builder(
                this,
                getString(R.string.default_notification_channel_id),
            )

            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            builder.apply {
                setSmallIcon(R.drawable.ic_notif)
                setContentTitle(title)
                setContentText(body)
                setAutoCancel(true)
                setSound(defaultSoundUri)
                // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
                // PendingIntent, whose extras are replaced by those of the latest message.
                setContentIntent(
                    PendingIntent.getActivity(
                        this@NotificationMessagingService,
                        0,
                        Intent(
                            this@NotificationMessagingService,
                            MainActivity::class.java,
                        ).apply {
                            action = Intent.ACTION_MAIN
                            putExtras(
                                Bundle().apply {
                                    onTap?.let { putString(INTENT_ON_TAP, it) }
                                    notificationId?.let { putString(INTENT_NOTIFICATION_ID, it) }
                                },
                            )
                        },
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                    ),
                )
            }

            // The fixed id 0 makes each new notification replace the previous one instead of
            // stacking.
            NotificationManagerCompat
                .from(applicationContext)
                .notify(0, builder.build())
        }
    }

    override fun onSendError(message: String, exception: Exception) {
        (LogProvider.current() as ContainerImpl).logger.logError("Error $message happened: $exception", exception)
    }
}
