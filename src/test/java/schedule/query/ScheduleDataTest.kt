/*
 * Unzips the sample's event database into the cache directory and points
 * EventDatabase.databaseHolder at it. It then opens the database through RoomDatabaseHelper and
 * queries it two ways: through DatabaseScheduleItemRepository with a tag filter, and through the
 * DAOs directly. The DAO calls run on Dispatchers.IO. The whole run is bounded by a 60-second
 * timeout so that a database that never opens fails the test instead of hanging.
 */
package schedule.query

import android.content.Context
import androidx.sqlite.db.SimpleSQLiteQuery
import com.allevan.event.dao.EventDatabase
import com.allevan.event.dao.RoomDatabaseHelper
import com.allevan.lorroren.filtering.FilteringPredicate
import java.io.File
import java.util.zip.ZipFile
import kj.FilterContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The sample content's event data (stubs/sample/content/event.zip) gives its schedule items, stages and time slots back. */
@RunWith(RobolectricTestRunner::class)
class ScheduleDataTest {

    @Test
    fun sampleEventDataGivesTheDaysItemsByStartTimeWithTheirStages() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        // mkdirs on the parent makes sure the opened folder exists before the entry is copied into
        // it.
        val file = File(context.cacheDir, "opened/event-database").apply { parentFile!!.mkdirs() }
        ZipFile(File("stubs/sample/content/event.zip")).use { zip ->
            zip.getInputStream(zip.getEntry("event-database")).use { input -> file.outputStream().use { input.copyTo(it) } }
        }
        // The file is set before the helper is built, so the helper can open it.
        EventDatabase.databaseHolder.value = file
        // The helper takes its scope from Koin under the name singleThreadScope, so a Koin context
        // must already be running.
        val helper = RoomDatabaseHelper(context, KoinJavaComponent.get(CoroutineScope::class.java, named("singleThreadScope")))
        withTimeout(60_000) {
            // A tag narrows the items through the repository, as a list's filtering does.
            val repository = DatabaseScheduleItemRepository(helper, Dispatchers.IO)
            // Only items tagged horses come back, in the order the repository returns them.
            val horses = repository.getActivities(FilteringPredicate.Tag("horses"), FilterContext()).first()
            assertEquals(listOf("Dressage demonstration", "Trick riding"), horses.map { it.name })
            assertEquals(listOf("p2"), repository.getScheduleItemById(11L).first()?.performerIds)

            // delegate stays null until the database has opened; filterNotNull waits for the
            // opened instance.
            val database = helper.delegate.filterNotNull().first()
            val day1 = withContext(Dispatchers.IO) {
                // The day filter compares dayOfEvent as a string, so the parameter must match the
                // stored offset text exactly; rows are ordered by the start date string.
                database.eventInfoDao().findByDay(SimpleSQLiteQuery(
                    "SELECT ScheduleItemEntity.* FROM TimeSlotEntity INNER JOIN ScheduleItemEntity ON TimeSlotEntity.scheduleItemId = ScheduleItemEntity.id WHERE TimeSlotEntity.dayOfEvent = ? ORDER BY TimeSlotEntity.startDate",
                    arrayOf<Any?>("2026-07-10T00:00:00-04:00")
                ))
            }
            assertEquals(listOf("Opening parade", "Model horse show judging", "Dressage demonstration"), day1.map { it.scheduleItem.name })
            assertEquals(listOf("Main Arena", "Covered Arena", "Covered Arena"), day1.map { it.stage?.name })
            // The second item of day 1 starts at 10:00 local time, stored with its -04:00 offset.
            assertEquals("2026-07-10T10:00:00-04:00", day1[1].timeSlot.startDate)
            // Schedule item 14 has exactly one time slot, with id 104.
            assertEquals(listOf("104"), withContext(Dispatchers.IO) { database.timeSlotDao().getTimeSlotsForScheduleItem(14L) }.map { it.id.toString() })
            assertEquals("Hall B", withContext(Dispatchers.IO) { database.stageDao().getStageById(2L) }?.subtitle)
        }
    }
}
