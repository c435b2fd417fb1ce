/*
 * Hands intents to the manifest's messaging service and checks each outcome. A push with a title
 * and body yields exactly one notification on the "default" channel, and opening it reaches the
 * activity detail that its onTap link names. A data-only RECEIVE intent posts nothing. A NEW_TOKEN
 * intent ends up as the token in ServiceState. Windows the test shows are kept in roots so
 * teardown can detach them before idling.
 */
package com.allevan.app.notification.service

import android.app.Notification
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.applySampleContent
import com.allevan.app.StartApp.Companion.until
import jq.LogProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import state.ServiceState

/** Pushes handed to the manifest's messaging service: the notification it shows and opens, a data-only push, a new token. */
@RunWith(RobolectricTestRunner::class)
class NotificationMessagingServiceTest {
    private val roots = mutableListOf<View>()

    @After
    fun idle() {
        // Emptied before idleAfterTest, so the looper is idled with none of the test's screens
        // attached.
        roots.forEach { (it as ViewGroup).removeAllViews() }
        StartApp.idleAfterTest()
    }

    @Test
    fun pushShowsItsNotificationWhichOpensItsLinksRoute() {
        applySampleContent()
        val activity = StartApp.launch()
        val root = activity.window.decorView.also(roots::add)
        until(root) { "Welcome to the sample festival" in it }
        // The data map's onTap carries the deep link to follow on tap. activityId=2 is the model
        // horse show, whose description the final wait looks for.
        StartApp.push("Show time", "The model horse show starts", mapOf("onTap" to "sample://activity?activityId=2", "notification_id" to "n1"))
        val notification = StartApp.notifications().single()
        assertEquals("default", notification.channelId)
        assertEquals("Show time", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("The model horse show starts", notification.extras.getString(Notification.EXTRA_TEXT))
        StartApp.open(notification, activity)
        until(root) { "Collectors show their model horses; the judges award the best in each class." in it }
    }

    @Test
    fun dataOnlyPushShowsNothing() {
        // The intent carries only data and no title or body, so the assertion expects the
        // notification list to stay empty.
        StartApp.messagingService().handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("onTap", "sample://activity"))
        assertTrue(StartApp.notifications().isEmpty())
    }

    @Test
    fun newTokenIsKeptInThePushState() {
        StartApp.messagingService().handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1"))
        val state = LogProvider.require().get<ServiceState>()
        // The token can arrive after handleIntent returns. The test polls every 50 ms for up to 60
        // seconds, and if the token never comes, the assertion reports the null.
        val deadline = System.currentTimeMillis() + 60_000
        while (state.token == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals("token-1", state.token)
    }
}
