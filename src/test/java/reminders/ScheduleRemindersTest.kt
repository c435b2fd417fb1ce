package reminders

import activities.ActivityRepository
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.allevan.app.MainActivity
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.applySampleContent
import com.allevan.app.StartApp.Companion.tap
import com.allevan.app.StartApp.Companion.until
import java.time.Duration
import jq.LogProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Schedule reminders from the start: a saved schedule item, the reminder set to 15 minutes before on the reminders
 * screen (`Event.ScheduleReminders`, the sample's sample://reminders), and WorkManager posts the item's notification
 * at 15 minutes before its start (the item is moved to start 15 minutes and 20 seconds on: the work waits 20 s).
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleRemindersTest {
    @After
    fun idle() = StartApp.idleAfterTest()

    @Test
    fun aSavedItemsReminderIsPostedItsLeadTimeBeforeItsStart() {
        val app = RuntimeEnvironment.getApplication()
        applySampleContent()
        LogProvider.require().get<ActivityRepository<Long>>("MySchedule").add(10L)

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = controller.get().window.decorView
        until(root) { "Welcome to the sample festival" in it }
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("sample://reminders")))
        until(root) { it.containsAll(listOf("Reminders for my schedule", "15 minutes before", "30 minutes before")) }
        // The sample's items are in July: "Opening parade" (time slot 100) is moved to start 15 minutes and 20 s from now
        StartApp.soon(100)
        tap(root, "15 minutes before")

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val deadline = System.currentTimeMillis() + 90_000
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        val posted = notifications.allNotifications.map { it.extras.getCharSequence(NotificationCompat.EXTRA_TITLE)?.toString() }
        assertEquals(listOf("Opening parade starts in 15 minutes"), posted)
    }
}
