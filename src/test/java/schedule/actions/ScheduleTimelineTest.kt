package schedule.actions

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.applySampleContent
import com.allevan.app.StartApp.Companion.until
import com.allevan.event.data.TimedScheduleItem
import com.allevan.event.schedule.ScheduleItem
import com.allevan.event.schedule.ui.timeline.TimelineAdapter
import com.allevan.event.schedule.viewmodel.ScheduleAction
import com.allevan.event.timeSlot.TimeSlot
import java.time.ZonedDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The sample's Schedule tab switched to its timeline by the top bar's button: day 1's items in their stages' rows, placed
 * by time; a tap opens an item's detail. Then the rows' rule: items of a stage that overlap take separate rows, one
 * that fits between others shares their row, items without a stage come first.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleTimelineTest {
    @After
    fun idle() = StartApp.idleAfterTest()

    @Test
    fun timelineShowsTheDaysItemsInTheirStagesAndOpensADetail() {
        val root = openTimeline()
        assertEquals(
            mapOf("Covered Arena" to listOf(listOf("Model horse show judging", "Dressage demonstration")), "Main Arena" to listOf(listOf("Opening parade"))),
            rows(root),
        )
        // one row: the later item right of the earlier one, both below their stage's name
        val judging = view(root, "Model horse show judging")
        val dressage = view(root, "Dressage demonstration")
        assertTrue(judging.left(root) < dressage.left(root))
        assertEquals(judging.top(root), dressage.top(root))
        assertTrue(view(root, "Covered Arena").top(root) < judging.top(root))

        // the second stage's row is below the window's edge
        timeline(root).scrollBy(0, 1000)
        until(root) { "Main Arena" in it && "Opening parade" in it }
        assertTrue(StartApp.tap(root, "Opening parade"))
        until(root) { "The festival opens with a parade of horses and riders." in it }
    }

    @Test
    fun overlappingItemsOfAStageTakeSeparateRows() {
        val root = openTimeline()
        val fragment = FragmentManager.findFragment<ScheduleListFragment>(timeline(root))
        fun item(id: Long, name: String, stage: String?, start: Int, end: Int) = TimedScheduleItem(
            ScheduleItem(id, 0, null, name, null, null, emptyList(), emptyList(), emptyList()),
            TimeSlot(id, id, ZonedDateTime.parse("2026-07-10T00:00:00Z"), ZonedDateTime.parse("2026-07-10T%02d:00:00Z".format(start)), ZonedDateTime.parse("2026-07-10T%02d:00:00Z".format(end))),
            stage,
        )
        fragment.viewModel.scheduleSource.dispatch(ScheduleAction.LoadedItemsFromDatabase(listOf(
            item(1, "A", "Stage", 9, 11),
            item(2, "B", "Stage", 10, 12),
            item(3, "C", "Stage", 11, 12),
            item(4, "E", null, 9, 10),
        )))
        until(root) { rows(root).containsKey(null) }
        // A opens the first row, B overlaps it (a second row), C starts as A ends (A's row)
        assertEquals(mapOf(null to listOf(listOf("E")), "Stage" to listOf(listOf("A", "C"), listOf("B"))), rows(root))
        assertEquals(listOf(null, "Stage"), rows(root).keys.toList())
    }

    private fun openTimeline(): View {
        applySampleContent()
        val root = StartApp.launch().window.decorView
        until(root) { "Schedule" in it }
        StartApp.tap(root, "Schedule")
        until(root) { "Opening parade" in it && "Timeline" in it }
        assertTrue(StartApp.tap(root, "Timeline"))
        until(root) { "Covered Arena" in it && "List" in it && "Timeline" !in it }
        return root
    }

    private fun timeline(root: View): RecyclerView {
        fun lists(view: View): List<RecyclerView> = listOfNotNull(view as? RecyclerView) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { lists(group.getChildAt(it)) } } ?: emptyList())
        return lists(root).first { it.adapter is TimelineAdapter }
    }

    /** Each stage's rows of item titles, as the timeline placed them. */
    private fun rows(root: View) = (timeline(root).adapter as TimelineAdapter).groups.mapValues { (_, rows) -> rows.map { row -> row.map { it.title } } }

    private fun view(root: View, text: String): View =
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first { (it as TextView).text.toString() == text }

    private fun View.left(root: View) = IntArray(2).also { getLocationInWindow(it) }[0]

    private fun View.top(root: View) = IntArray(2).also { getLocationInWindow(it) }[1]
}
