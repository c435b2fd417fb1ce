/*
 * Base decoration that turns per-item Rects from subclasses into item offsets. Left and right come
 * from the item's own Rect, swapped in right-to-left layouts, and the top is applied only to the
 * first item. The gap between two items is the larger of the current bottom and the next item's
 * top, so the two values are not added.
 */
package app.overlay

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

abstract class RectItemDecoration : RecyclerView.ItemDecoration() {

    protected abstract fun getItemRect(
        parent: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
        position: Int
    ): Rect?

    protected abstract fun getNextItemRect(
        parent: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
        position: Int
    ): Rect?

    override fun getItemOffsets(outRect: Rect, view: View,
                                parent: RecyclerView, state: RecyclerView.State
    ) {

        val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val adapter = parent.adapter ?: return
        val adapterPosition = parent.getChildAdapterPosition(view)

        // A null Rect leaves all four offsets as they came in.
        getItemRect(parent, adapter, adapterPosition)?.let { currentItemRect ->

            outRect.right = if (isRtl) currentItemRect.left else currentItemRect.right
            outRect.left = if (isRtl) currentItemRect.right else currentItemRect.left

            if (adapterPosition == 0) {
                outRect.top = currentItemRect.top
            }
            val currentItemBottom = currentItemRect.bottom

            when {
                adapterPosition == adapter.itemCount - 1 -> {
                    outRect.bottom = currentItemBottom
                }

                adapterPosition < adapter.itemCount - 1 -> {

                    val nextItemRect =
                        getNextItemRect(parent, adapter, adapterPosition + 1)

                    // E.g. a current bottom of 8 and a next top of 12 give a gap of 12; a missing
                    // next Rect counts as top 0, so the current bottom is kept.
                    outRect.bottom = max(nextItemRect?.top ?: 0, currentItemBottom)
                }
            }
        }
    }
}
