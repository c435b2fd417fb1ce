/*
 * Feeds RectItemDecoration with Rects looked up by item view type, so all items of one type share
 * one Rect; types missing from the map get null, which leaves their offsets unchanged.
 */
package app.overlay

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView

internal class MapRectDecoration(
    private val rects: Map<Int, Rect>
) : RectItemDecoration() {

    override fun getItemRect(parent: RecyclerView, adapter: RecyclerView.Adapter<*>, position: Int): Rect? {
        val itemId = adapter.getItemViewType(position)
        return rects[itemId]
    }

    override fun getNextItemRect(
        parent: RecyclerView, adapter: RecyclerView.Adapter<*>, position: Int
    ): Rect? {
        val itemId = adapter.getItemViewType(position)
        return rects[itemId]
    }
}
