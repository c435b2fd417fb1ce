package reminders

import activities.ActivityRepository
import android.Manifest
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.core.UserProvider
import app.event.dao.DatabaseHolder
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.applySampleContent
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import jq.LogProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.preferences

/**
 * The reminder's time: its work waits until the lead time before the item's start; an item already started gets
 * none; a lead time the event configuration lacks becomes the next configured one (10 of [15, 30] is 15).
 */
@RunWith(RobolectricTestRunner::class)
class ReminderTimeTest {
    @After
    fun idle() = StartApp.idleAfterTest()

    @Test
    fun aReminderWaitsUntilTheLeadTimeBeforeTheStartAndAStartedItemGetsNone() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        applySampleContent()
        // "Opening parade" (time slot 100) starts in 40 minutes, "Dressage demonstration" (101) started an hour ago
        val database = LogProvider.require().get<DatabaseHolder>().delegate.value!!.openHelper.writableDatabase
        val now = ZonedDateTime.now().withNano(0)
        database.execSQL("UPDATE TimeSlotEntity SET startDate = ? WHERE id = ?", arrayOf<Any>(now.plusMinutes(40).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME), 100))
        database.execSQL("UPDATE TimeSlotEntity SET startDate = ? WHERE id = ?", arrayOf<Any>(now.minusHours(1).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME), 101))
        val mySchedule = LogProvider.require().get<ActivityRepository<Long>>("MySchedule")
        mySchedule.add(10L)
        mySchedule.add(11L)

        LogProvider.require().get<ReminderScheduler>().setReminderOffset(10)

        val offset = preferences(LogProvider.require().get<UserProvider>().store).reminderOffset
        fun queued() = WorkManager.getInstance(app).getWorkInfosByTag("tag.scheduleReminders").get().filter { it.state == WorkInfo.State.ENQUEUED }
        val deadline = System.currentTimeMillis() + 60_000
        while ((offset.get() != 15 || queued().isEmpty()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertEquals(15, offset.get())
        val delays = queued().map { Duration.ofMillis(it.initialDelayMillis) }
        assertEquals(delays.toString(), 1, delays.size)
        // 40 minutes less 15, less the seconds the app took to get there
        assertTrue(delays.toString(), delays[0] <= Duration.ofMinutes(25) && delays[0] > Duration.ofMinutes(24))
    }
}
