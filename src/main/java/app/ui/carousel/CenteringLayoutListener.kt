/*
 * Runs once on the recycler list's first layout change and, unless the host is already centered,
 * adds a spacing decoration sized from the first child's width, then marks the host centered.
 */
package app.ui.carousel

import android.view.View
import com.leap.breyerfest.R
import decoration.SpacingItemDecoration

class CenteringLayoutListener(
    val owner: CarouselHost
): View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing listener (call once)
        v.removeOnLayoutChangeListener(this)

        owner.binding.recyclerList.apply {
            getChildAt(0)?.takeIf {
                !owner.isCentered
            }?.let {
                val minSpacing = resources.getDimension(R.dimen.widget_links_collection_min_margin).toInt() * 2
                val lateralPadding = (it.width * 0.4).toInt()
                val sizeForRecycler = width - lateralPadding - this.paddingStart
                // E.g. list width 1000, start padding 0, item 200, minSpacing 20: lateralPadding
                // 80, space 920, xCount 920/220 = 4, spacing (920-800)/4 = 30.
                val xCount = sizeForRecycler / (it.width + minSpacing)
                // Too narrow for one item plus spacing: no decoration, and the host stays
                // uncentered.
                if (xCount == 0) return@let
                // Share the width left over by the items that fit between them
                val lateralSpacing = (sizeForRecycler - (it.width * xCount)) / xCount

                addItemDecoration(SpacingItemDecoration(lateralSpacing))
                owner.isCentered = true
            }
        }
    }
}
