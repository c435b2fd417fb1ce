/*
 * Turns a timeline view state into the adapter's layout. apply shows or hides the progress view
 * and hands the new items to applyItems before storing them on the adapter, so applyItems still
 * sees the previous list in adapter.items. applyItems either refreshes changed events in place
 * when the ids match the old list, or rebuilds everything: the visible time range, the per-stage
 * rows of events, and position-keyed elements with precomputed pixel rects for stage headers,
 * events, hour separators, hour labels, background panels and cursors. The adapter's sparse
 * collections share one running position counter, so the same key identifies an element and its
 * data.
 */
package schedule.actions

import android.graphics.Rect
import android.view.View
import com.google.android.gms.internal.measurement.ln_2
import com.allevan.event.schedule.ui.ScheduleListFragment
import com.allevan.event.schedule.ui.timeline.TimelineAdapter
import com.allevan.event.schedule.ui.timeline.TimelineItemViewHolder
import com.allevan.event.schedule.viewmodel.ScheduleViewState
import databinding.TimelineEventViewBinding
import timeline.TimelineHourViewBinding
import datetime.formatDateTime
import units.dp
import java.time.Duration
import java.time.format.FormatStyle
import kotlin.math.max
import kotlinx.coroutines.launch
import timelineview.TimelineHourViewHolder
import timelineview.TimelineLayoutChangeListener

internal object TimelineApplier {
    /**
     * A null state hides the progress view and leaves the adapter untouched; any content state,
     * even one with no items, goes through applyItems.
     */
    suspend fun apply(fragment: ScheduleListFragment, state: ScheduleViewState.Content?) {
        if (state != null) {
            fragment.binding().progress.visibility = View.VISIBLE

            val adapter = fragment.timelineAdapter

            val newItems = state.items
            // Must run before adapter.items is replaced, because applyItems reads adapter.items as
            // the previous list for its same-data check.
            applyItems(adapter, newItems)

            // Set the new items
            adapter.items = newItems
        } else {
            fragment.binding().progress.visibility = View.INVISIBLE
        }
    }

    private fun applyItems(adapter: TimelineAdapter, newItems: List<TimelineAdapter.Item>) {
        val presentItems = adapter.items
        val eventItems = adapter.eventItems

        // Check if we are refreshing the same data
        // In that case, we don't want to reset all the groups, so that calculations in the RecyclerView can work fine
        if (newItems.isNotEmpty() &&
            presentItems.isNotEmpty() &&
            newItems.size == presentItems.size
        ) {
            val intersect = newItems.toMutableList()
            // Each old id must remove at least one entry from a copy of the new list; removeIf
            // drops every entry with that id, so repeated ids make a later check fail and force
            // the full rebuild. Example: old [a, b] and new [b, a] pass, while old [a, a] and new
            // [a, b] fail.
            if (presentItems.all { presentItem -> intersect.removeIf { it.id == presentItem.id } }) {
                // Only refresh the events whose content changed
                for (newItem in newItems) {
                    val size = eventItems.size()
                    for (index in 0 until size) {
                        val position = eventItems.keyAt(index)
                        val item = eventItems.valueAt(index)
                        if (newItem.id == item.id) {
                            if (newItem != item) {
                                eventItems.put(position, newItem)
                                adapter.notifyItemChanged(position)
                            }
                        }
                    }
                }
                // This path skips the range, grouping and layout rebuild below, and leaves the
                // cursor job and layout listener as they are.
                return
            }
        }

        // Set the timeline range around the events
        adapter.rangeStart = (newItems.minByOrNull { it.start }?.start ?: adapter.now()).minusMinutes(10)
        // The end is five minutes after the latest end (or after now plus minimumSpan when empty),
        // then pushed out so the range spans at least minimumSpan minutes. Example with
        // minimumSpan 120: events from 10:00 to 11:00 give a start of 9:50 and a limit of 11:05,
        // only 75 minutes later, so the end becomes 11:50.
        adapter.rangeEnd = (newItems.maxByOrNull { it.end }?.end
            ?: adapter.now().plusMinutes(adapter.minimumSpan))
            .plusMinutes(5)
            .let { timeLimit ->
                when {
                    Duration.between(adapter.rangeStart, timeLimit).toMinutes() < adapter.minimumSpan ->
                        adapter.rangeStart.plusMinutes(adapter.minimumSpan)
                    else -> timeLimit
                }
            }
        // Insertion order of this LinkedHashMap becomes the vertical order of the stage groups.
        val map = LinkedHashMap<String?, MutableList<MutableList<TimelineAdapter.Item>>>()
        if (newItems.isEmpty()) {
            adapter.groups = map
        } else {
            // Events without a stage come first
            if (map[null] == null) {
                // Reserving the null key before any other insertion pins it to the front of the
                // map; it is removed again below if no item lacks a stage.
                map[null] = mutableListOf()
            }
            // Sorting by stage, then start, fills each stage's rows in start order; compareBy puts
            // null stages first.
            for (item in newItems.sortedWith(compareBy<TimelineAdapter.Item> { it.stage }.thenBy { it.start })) {
                val start = item.start
                val end = item.end
                val rows = map.getOrPut(item.stage) { mutableListOf() }
                // Put the event in the first row of its stage where it fits, otherwise open a new row
                run placement@{
                    // Rows are tried in creation order and the item joins the first one where a
                    // slot is found; the ln_2 tests compare neighbouring items' times with this
                    // item's start and end.
                    for (row in rows) {
                        // Rows are never empty, since each is created holding one item; a longer
                        // row is checked for a slot before its first item, between each adjacent
                        // pair, then after its last.
                        if (row.size != 1) {
                            val iterator = row.listIterator()
                            var previous = iterator.next()
                            if (ln_2.d(previous.start, end)) {
                                // previousIndex is 0 here, so the item goes to the front of the
                                // row.
                                row.add(iterator.previousIndex(), item)
                                return@placement
                            }
                            while (iterator.hasNext()) {
                                val next = iterator.next()
                                if (ln_2.e(previous.end, start) && ln_2.d(next.start, end)) {
                                    // After next() returned next, previousIndex is next's index,
                                    // so inserting there places the item between previous and next
                                    // and keeps the row ordered.
                                    row.add(iterator.previousIndex(), item)
                                    return@placement
                                }
                                previous = next
                            }
                            if (ln_2.e(previous.end, start)) {
                                row.add(item)
                                return@placement
                            }
                        } else {
                            if (ln_2.d(row[0].start, end)) {
                                row.add(0, item)
                                return@placement
                            }
                            if (ln_2.e(row[0].end, start)) {
                                row.add(item)
                                return@placement
                            }
                        }
                    }
                    // No existing row had a slot, so the item opens a new row of its own.
                    rows.add(mutableListOf(item))
                }
            }
            val unstaged = map[null]
            if (unstaged != null && unstaged.isEmpty()) {
                map.remove(null)
            }
            adapter.groups = map
        }

        val stickyElements = adapter.stickyElements
        val stageItems = adapter.stageItems
        val hourLabels = adapter.hourLabels
        val elements = adapter.elements
        // Cancelled before the collections are cleared so the old tracker stops before positions
        // are reused; a new job is launched only when there is content.
        adapter.cursorJob?.cancel()
        elements.clear()
        hourLabels.clear()
        eventItems.clear()
        stageItems.clear()
        stickyElements.clear()
        if (adapter.groups.isNotEmpty()) {
            // One holder is rebound and measured for every event, only to obtain each event's
            // height.
            val eventViewHolder = TimelineItemViewHolder(TimelineEventViewBinding.inflate(adapter.layoutInflater, null))
            // Layout starts below the hour header; top is the running y of the next block.
            var top = adapter.headerHeight()
            var maxBottom = 0
            var position = 0
            // Example with headerHeight 40, stageHeaderHeight 30 and rowSpacing 8 for a staged
            // group at index 0: its header spans 40 to 70 and its first row starts at 78; only
            // later groups get spacing above their header.
            adapter.groups.entries.forEachIndexed { index, (stage, rows) ->
                if (stage != null) {
                    if (index != 0) {
                        top += adapter.rowSpacing
                    }
                    val bottom = adapter.stageHeaderHeight() + top
                    val rect = Rect(0, top, adapter.viewportWidth, bottom)
                    elements.put(position, TimelineAdapter.Element(TimelineAdapter.ElementType.STAGE, rect, false, true))
                    // The first item of the stage's first row stands for the stage header.
                    stageItems.put(position, rows[0][0])
                    // The sticky copy gets its own Rect, so changing one rect does not move the
                    // other.
                    stickyElements.put(
                        position,
                        TimelineAdapter.Element(TimelineAdapter.ElementType.STAGE, Rect(rect), false, true)
                    )
                    position++
                    top = bottom
                }
                for (row in rows) {
                    val rowTop = adapter.rowSpacing + top
                    var rowHeight = 0
                    for (item in row) {
                        val left = adapter.xForTime(item.start)
                        // Two pixels are trimmed off the right edge so adjacent events keep a gap.
                        val right = adapter.xForTime(item.end) - 2
                        eventViewHolder.bind(item, adapter.timezoneProvider)
                        val widthSpec = View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY)
                        // Width is forced to the event's span while height is capped at 999
                        // pixels, so the content wraps to the event width.
                        val heightSpec = View.MeasureSpec.makeMeasureSpec(999, View.MeasureSpec.AT_MOST)
                        val view = eventViewHolder.itemView
                        view.measure(widthSpec, heightSpec)
                        val measuredHeight = view.measuredHeight
                        val itemBottom = rowTop + measuredHeight
                        val rect = Rect(left, rowTop, right, itemBottom)
                        // maxBottom tracks the lowest event bottom over all rows and sets the
                        // content height below.
                        maxBottom = max(maxBottom, itemBottom)
                        elements.put(position, TimelineAdapter.Element(TimelineAdapter.ElementType.EVENT, rect, true, true))
                        eventItems.put(position, item)
                        rowHeight = max(rowHeight, measuredHeight)
                        position++
                    }
                    // The next row starts one spacing below the tallest event in this row.
                    top = adapter.rowSpacing + rowHeight + top
                }
            }
            adapter.contentHeight = adapter.bottomPadding + maxBottom
            adapter.contentWidth = adapter.xForTime(adapter.rangeEnd)
            val backgroundRect = Rect(0, 0, adapter.viewportWidth, adapter.headerHeight())
            // Hour elements take keys after all stage and event positions; the post-increment
            // leaves the counter on the next free key.
            elements.put(
                position++,
                TimelineAdapter.Element(TimelineAdapter.ElementType.HOUR_BACKGROUND, backgroundRect, false, false)
            )
            val hourViewHolder = TimelineHourViewHolder(TimelineHourViewBinding.inflate(adapter.layoutInflater, null))
            hourViewHolder.applyStyle()
            // Labels start at the first whole hour after rangeStart: 9:50 becomes 10:50 then
            // 10:00, and 9:00 becomes 10:00.
            var time = adapter.rangeStart.plusHours(1).withMinute(0).withSecond(0)
            while (time.isBefore(adapter.rangeEnd)) {
                val x = adapter.xForTime(time)
                val separatorRect = Rect(x, 0, adapter.hourSeparatorWidth + x, adapter.timelineHeight())
                elements.put(
                    position++,
                    TimelineAdapter.Element(TimelineAdapter.ElementType.HOUR_SEPARATOR, separatorRect, true, false)
                )
                val label = formatDateTime(time, null, FormatStyle.SHORT, adapter.timezoneProvider.zoneId())
                hourViewHolder.binding.hourText.text = label
                val widthSpec = View.MeasureSpec.makeMeasureSpec(999, View.MeasureSpec.AT_MOST)
                val heightSpec = View.MeasureSpec.makeMeasureSpec(adapter.headerHeight(), View.MeasureSpec.EXACTLY)
                val view = hourViewHolder.itemView
                view.measure(widthSpec, heightSpec)
                val measuredWidth = view.measuredWidth
                // The label is centred on the separator, then kept at least 8dp from the left
                // edge. Example: x 20, width 60 and separator width 2 give -10 + 1 = -9, so left
                // becomes 8dp.
                val labelLeft = x - measuredWidth / 2
                val left = max(adapter.hourSeparatorWidth / 2 + labelLeft, 8.dp)
                val labelRect = Rect(left, 0, measuredWidth + left, adapter.headerHeight())
                elements.put(position, TimelineAdapter.Element(TimelineAdapter.ElementType.HOUR, labelRect, true, false))
                // hourLabels uses the same key as the HOUR element, so the text can be found by
                // position.
                hourLabels.put(position++, label)
                time = time.plusHours(1)
            }
            // Panels and cursors get their bounds later, once the view is laid out
            val panelPosition = position
            val emptyRect = Rect(0, 0, 0, 0)
            // The four placeholder positions always follow the hour elements and are stored on the
            // adapter so their rects can be filled in once sizes are known.
            adapter.firstPanelPosition = panelPosition
            elements.put(
                adapter.firstPanelPosition,
                TimelineAdapter.Element(TimelineAdapter.ElementType.BACKGROUND_PANEL, Rect(emptyRect), true, false)
            )
            adapter.secondPanelPosition = panelPosition + 1
            elements.put(
                panelPosition + 1,
                TimelineAdapter.Element(TimelineAdapter.ElementType.BACKGROUND_PANEL, Rect(emptyRect), true, false)
            )
            adapter.timelineCursorPosition = panelPosition + 2
            elements.put(
                panelPosition + 2,
                TimelineAdapter.Element(TimelineAdapter.ElementType.TIMELINE_CURSOR, Rect(emptyRect), true, false)
            )
            adapter.hourlineCursorPosition = panelPosition + 3
            elements.put(
                panelPosition + 3,
                TimelineAdapter.Element(TimelineAdapter.ElementType.HOURLINE_CURSOR, Rect(emptyRect), true, false)
            )
            // Kept on the adapter so the next full rebuild can cancel it before clearing the
            // collections.
            adapter.cursorJob = adapter.lifecycleScope.launch {
                adapter.trackCursors()
            }
        } else {
            // With no groups, a layout request lets the cleared collections take effect on screen.
            adapter.recyclerView?.requestLayout()
        }
        // Registered on each full rebuild, with or without content; the same-data path returns
        // before reaching this.
        adapter.recyclerView?.addOnLayoutChangeListener(TimelineLayoutChangeListener(adapter))
    }
}
