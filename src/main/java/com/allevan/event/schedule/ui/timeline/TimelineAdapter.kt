package com.allevan.event.schedule.ui.timeline

import android.graphics.Rect
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.timezone.TimeZoneProvider
import com.leap.breyerfest.R
import java.time.Duration
import java.time.ZonedDateTime
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import timeline.TimelineHourViewBinding
import timeline.TimelineItemBinding
import timelineview.TimelineHourViewHolder
import units.dp

/**
 * The schedule's timeline: the hours side by side along the top, each stage's name over its rows, and the day's items
 * placed in them by time (`TimelineApplier` works out the rows and every element's bounds; [TimelineLayoutManager]
 * places them). A tap on an item gives [onItemClick] the item.
 */
class TimelineAdapter(
    val layoutInflater: LayoutInflater,
    val timezoneProvider: TimeZoneProvider,
    val lifecycleScope: CoroutineScope,
    private val onItemClick: (SelectedItem) -> Any?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** An item on the timeline: its times, its stage (none: the first row group), whether it is in the user's schedule. */
    data class Item(
        val id: Long,
        val title: String,
        val start: ZonedDateTime,
        val end: ZonedDateTime,
        val stage: String?,
        val selected: Boolean,
    ) {
        val startDate: ZonedDateTime get() = start
        val endDate: ZonedDateTime? get() = end
    }

    /** A tapped item. */
    class SelectedItem(
        @JvmField val id: Long,
        @JvmField val name: String,
        @JvmField val startDateTime: ZonedDateTime?,
        @JvmField val favorite: Boolean,
    )

    enum class ElementType { STAGE, EVENT, HOUR_BACKGROUND, HOUR_SEPARATOR, HOUR, BACKGROUND_PANEL, TIMELINE_CURSOR, HOURLINE_CURSOR }

    /** An element's bounds in the timeline's content, and whether it moves with the content when it scrolls across or down. */
    class Element(val type: ElementType, val rect: Rect, val scrollsHorizontally: Boolean, val scrollsVertically: Boolean)

    private val resources = layoutInflater.context.resources

    var items: List<Item> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    val elements = SparseArray<Element>()
    val stickyElements = SparseArray<Element>()
    val eventItems = SparseArray<Item>()
    val stageItems = SparseArray<Item>()
    val hourLabels = SparseArray<String>()
    var groups: Map<String?, List<List<Item>>> = emptyMap()

    var rangeStart: ZonedDateTime = now()
    var rangeEnd: ZonedDateTime = now()

    /** The shortest span the timeline shows, in minutes. */
    val minimumSpan = 120L

    var contentWidth = 0
    var contentHeight = 0
    var firstPanelPosition = -1
    var secondPanelPosition = -1
    var timelineCursorPosition = -1
    var hourlineCursorPosition = -1
    var cursorJob: Job? = null
    var recyclerView: RecyclerView? = null

    val rowSpacing = resources.getDimensionPixelSize(R.dimen.timeline_row_spacing)
    val bottomPadding = 2 * rowSpacing
    val hourSeparatorWidth = resources.getDimensionPixelSize(R.dimen.timeline_hour_separator_width)
    private val hourWidth = resources.getDimensionPixelSize(R.dimen.timeline_hour_width)

    /** The width shown: the view's once laid out, the screen's before. */
    val viewportWidth: Int get() = recyclerView?.width?.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels

    fun headerHeight(): Int = resources.getDimensionPixelSize(R.dimen.timeline_hourline_height)

    fun stageHeaderHeight(): Int = resources.getDimensionPixelSize(R.dimen.timeline_stage_header_height)

    fun timelineHeight(): Int = max(contentHeight, recyclerView?.height ?: 0)

    fun now(): ZonedDateTime = ZonedDateTime.now(timezoneProvider.getZoneId())

    /** The x of [time] in the content: [hourWidth] an hour from [rangeStart]. */
    fun xForTime(time: ZonedDateTime): Int = (Duration.between(rangeStart, time).toMinutes() * hourWidth / 60).toInt()

    /** Moves the cursors to the current time every minute. */
    suspend fun trackCursors() {
        while (true) {
            updateCursors()
            delay(60_000)
        }
    }

    /** The past's shade (below and in the hour row) and the current time's line and its mark, while now is in range. */
    fun updateCursors() {
        if (firstPanelPosition < 0 || elements[firstPanelPosition] == null) return
        val now = now()
        val shown = now.isAfter(rangeStart) && now.isBefore(rangeEnd)
        val x = xForTime(now)
        val header = headerHeight()
        fun place(position: Int, left: Int, top: Int, right: Int, bottom: Int) =
            if (shown) elements[position].rect.set(left, top, right, bottom) else elements[position].rect.setEmpty()
        place(firstPanelPosition, 0, header, x, timelineHeight())
        place(secondPanelPosition, 0, 0, x, header)
        place(timelineCursorPosition, x - 1.dp, header, x + 1.dp, timelineHeight())
        place(hourlineCursorPosition, x - 4.dp, header - 8.dp, x + 4.dp, header)
        notifyItemRangeChanged(firstPanelPosition, 4)
    }

    /** The full-width elements take the view's width, the cursors its height. */
    fun updateViewport() {
        for (index in 0 until elements.size()) {
            val element = elements.valueAt(index)
            if (element.type == ElementType.STAGE || element.type == ElementType.HOUR_BACKGROUND) element.rect.right = viewportWidth
        }
        for (index in 0 until stickyElements.size()) stickyElements.valueAt(index).rect.right = viewportWidth
        updateCursors()
        recyclerView?.requestLayout()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
        cursorJob?.cancel()
    }

    override fun getItemCount(): Int = elements.size()

    override fun getItemViewType(position: Int): Int = elements[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (val type = ElementType.entries[viewType]) {
            ElementType.EVENT -> TimelineItemViewHolder(TimelineItemBinding.inflate(layoutInflater, parent))
            ElementType.HOUR -> TimelineHourViewHolder(TimelineHourViewBinding.inflate(layoutInflater, parent)).also { it.applyStyle() }
            else -> TimelineViewHolder(parent.context, type)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TimelineItemViewHolder -> {
                val item = eventItems[position]
                holder.bind(item, timezoneProvider)
                holder.itemView.setOnClickListener { onItemClick(SelectedItem(item.id, item.title, item.start, item.selected)) }
            }
            is TimelineHourViewHolder -> holder.binding.hourText.text = hourLabels[position]
            is TimelineViewHolder -> holder.bind(stageItems[position]?.stage)
        }
    }
}
