package app.overlay

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** This many dp in pixels, at the screen's density. */
val Int.dpToPx: Int get() = MathUtils.dpToPx(toFloat())

/** A divider under each item it decorates ([shouldDecorate]): its item's drawable, its item's height (else the drawable's own). */
open class DividerDecoration(private val item: Item) : RecyclerView.ItemDecoration() {

    /** A divider: its [drawable], [fadePrevious] as given, its [height] in pixels. */
    open class Item(val drawable: Drawable, val fadePrevious: Boolean, val height: Int?)

    open fun shouldDecorate(rv: RecyclerView, child: View): Boolean = true

    private val height get() = item.height ?: item.drawable.intrinsicHeight

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (shouldDecorate(parent, view)) outRect.bottom = height
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (!shouldDecorate(parent, child)) continue
            val top = child.bottom + child.translationY.toInt()
            item.drawable.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + height)
            item.drawable.draw(c)
        }
    }
}

typealias ColoredDividerItemDecoration = DividerDecoration
