package schedule.actions

import activities.ActivityRepository
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.allevan.event.schedule.viewmodel.ScheduleItems
import app.event.dao.DatabaseHolder
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.applySampleContent
import com.allevan.app.StartApp.Companion.until
import com.allevan.core.content.archive.DallaRen
import com.allevan.core.content.manager.Content
import com.allevan.event.dao.EventDatabase
import java.io.File
import java.nio.file.Files
import java.time.Duration
import jq.LogProvider
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.EncryptionMethod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ve.ContentSource

/**
 * The sample's Schedule tab (Event.Schedule v1): day 1's items by start time, day 2's after the date picker, the filter
 * sheet narrowing them (none left: the empty page), the heart saving an item to "MySchedule", the my-schedule toggle keeping the saved ones, a tap opening the item's detail.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleListTest {
    @After
    fun idle() = StartApp.idleAfterTest()

    @Test
    fun scheduleTabShowsTheDaysItemsTheOtherDayAFilterAHeartAndADetail() {
        applySampleContent()
        val root = StartApp.launch().window.decorView
        until(root) { "Schedule" in it }
        StartApp.tap(root, "Schedule")
        until(root) { "Opening parade" in it }
        assertEquals(listOf("Opening parade", "Model horse show judging", "Dressage demonstration"), shown(root))

        assertTrue(StartApp.tap(root, "Sat 11 Jul"))
        until(root) { "Painting workshop session" in it && "Opening parade" !in it }
        assertEquals(listOf("Painting workshop session", "Trick riding", "Closing concert"), shown(root))

        assertTrue(StartApp.tap(root, "Filters"))
        until(root) { "Horse shows" in it }
        assertTrue(StartApp.tap(root, "Horse shows"))
        until(root) { shown(root) == listOf("Trick riding") }
        // no item is both a horse show and for kids: the empty page
        assertTrue(StartApp.tap(root, "Kids"))
        until(root) { "Nothing matches" in it }
        StartApp.tapUntil(root, "Kids", 3000) { "Nothing matches" !in it }
        until(root) { "Nothing matches" !in it && shown(root) == listOf("Trick riding") }
        // the sheet closes on the button again
        assertTrue(StartApp.tap(root, "Filters"))
        until(root) { "Horse shows" !in it && "Trick riding" in it }

        assertTrue(StartApp.tap(root, "Add to my schedule"))
        val mySchedule = LogProvider.require().get<ActivityRepository<Long>>("MySchedule")
        until(root) { 13L in mySchedule.ids() && descriptions(root).contains("Remove from my schedule") }
        // only the saved items: the first day has none
        assertTrue(StartApp.tap(root, "My schedule"))
        until(root) { "Fri 10 Jul" !in it && shown(root) == listOf("Trick riding") }

        assertTrue(StartApp.tap(root, "Trick riding"))
        until(root) { "The Flying Saddles show their trick riding." in it }
    }

    /** The items' names in the list's rows (the window shows only the first few). */
    private fun shown(root: View): List<String> {
        fun lists(view: View): List<RecyclerView> = listOfNotNull(view as? RecyclerView) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { lists(group.getChildAt(it)) } } ?: emptyList())
        val adapter = lists(root).firstNotNullOf { it.adapter as? ScheduleAdapter }
        return adapter.currentList.filterIsInstance<ScheduleItems.SessionItem>().map { it.name }
    }

    private fun descriptions(root: View) =
        ArrayList<View>().also { root.findViewsWithText(it, "my schedule", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
            .map { it.contentDescription.toString() }
}
