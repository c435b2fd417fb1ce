/*
 * Item decoration that leaves the first item flush and puts a fixed gap before every later item,
 * on its right in right-to-left layouts and on its left otherwise, with no vertical offset.
 */
package app.overlay

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EdgeSpacingDecoration(
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL

        outRect.top = 0
        outRect.bottom = 0

        if (parent.getChildAdapterPosition(view) != 0) {
            if (isRtl) {
                outRect.right = spacing
            } else {
                outRect.left = spacing
            }
        }
    }
}
