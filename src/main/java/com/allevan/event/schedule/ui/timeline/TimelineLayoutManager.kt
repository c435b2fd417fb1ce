package com.allevan.event.schedule.ui.timeline

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * Places each of the timeline's elements at its bounds ([TimelineAdapter.elements]), moved by the scroll across and
 * down as far as it moves with the content (stage names stay at the left, the hour row at the top; a stage's name
 * stays below the hours while its rows are in view); only those in view are laid out.
 */
class TimelineLayoutManager(private val adapter: TimelineAdapter) : RecyclerView.LayoutManager() {
    private var scrollX = 0
    private var scrollY = 0

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally() = true

    override fun canScrollVertically() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) = fill(recycler, state)

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val old = scrollX
        scrollX = (scrollX + dx).coerceIn(0, max(0, adapter.contentWidth - width))
        fill(recycler, state)
        return scrollX - old
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val old = scrollY
        scrollY = (scrollY + dy).coerceIn(0, max(0, adapter.contentHeight - height))
        fill(recycler, state)
        return scrollY - old
    }

    private fun fill(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        scrollX = scrollX.coerceIn(0, max(0, adapter.contentWidth - width))
        scrollY = scrollY.coerceIn(0, max(0, adapter.contentHeight - height))
        val viewport = Rect(0, 0, width, height)
        // The stages' names last, over their rows' items
        val positions = (0 until state.itemCount).sortedBy { adapter.elements[it]?.type == TimelineAdapter.ElementType.STAGE }
        for (position in positions) {
            val element = adapter.elements[position] ?: continue
            val rect = Rect(element.rect)
            rect.offset(if (element.scrollsHorizontally) -scrollX else 0, if (element.scrollsVertically) -scrollY else 0)
            adapter.stickyElements[position]?.let { sticky ->
                // A stage's name stays below the hours while its rows are in view, pushed up by the next stage's
                val next = adapter.stickyElements.indexOfKey(position) + 1
                val end = (if (next < adapter.stickyElements.size()) adapter.elements[adapter.stickyElements.keyAt(next)].rect.top else adapter.contentHeight) - scrollY
                rect.offsetTo(rect.left, max(rect.top, adapter.headerHeight()).coerceAtMost(end - rect.height()))
                sticky.rect.set(rect)
            }
            if (rect.isEmpty || !Rect.intersects(rect, viewport)) continue
            val view = recycler.getViewForPosition(position)
            addView(view)
            view.measure(
                View.MeasureSpec.makeMeasureSpec(rect.width(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rect.height(), View.MeasureSpec.EXACTLY),
            )
            layoutDecorated(view, rect.left, rect.top, rect.right, rect.bottom)
        }
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
    }
}
