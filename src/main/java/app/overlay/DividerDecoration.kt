package app.overlay

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** This many dp in pixels, at the screen's density. */
val Int.dpToPx: Int
    get() = MathUtils.dpToPx(toFloat())

/**
 * Draws [item]'s divider under each row it decorates ([shouldDecorate]), [Item.height] high (the drawable's own height
 * without one); with [Item.fadePrevious], at half opacity.
 */
open class DividerDecoration(private val item: Item) : RecyclerView.ItemDecoration() {

    /** A divider: its drawable, whether it fades, its height. */
    open class Item(val drawable: Drawable, val fadePrevious: Boolean, val height: Int?)

    private val height: Int
        get() = item.height ?: item.drawable.intrinsicHeight

    open fun shouldDecorate(rv: RecyclerView, child: View): Boolean = true

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (shouldDecorate(parent, view)) outRect.bottom = height
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!shouldDecorate(parent, child)) continue
            item.drawable.alpha = if (item.fadePrevious) 128 else 255
            item.drawable.setBounds(parent.paddingLeft, child.bottom, parent.width - parent.paddingRight, child.bottom + height)
            item.drawable.draw(c)
        }
    }
}

/** A divider of one colour ([ColoredDividerItem]). */
open class ColoredDividerItemDecoration(item: ColoredDividerItem) : DividerDecoration(item)
