package app.overlay

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.IntegrationViewHolder
import com.leap.breyerfest.R

/**
 * Item decoration that sets the top and bottom offsets of integration widgets.
 */
class WidgetSpacingDecoration(decoratorInfos: ColoredDividerItem) :
    ColoredDividerItemDecoration(decoratorInfos) {

    /*
     * When true, integration widgets get no top and bottom offset;
     * otherwise @dimen/widget_min_margin is used.
     */
    val spacing = true

    override fun shouldDecorate(rv: RecyclerView, child: View): Boolean {
        val itemView = rv.findContainingItemView(child)
        // Null when the view is not in the list, which counts as not an integration holder.
        val kh = if (itemView == null) null else rv.getChildViewHolder(itemView)
        val widgetType = try {
            // Reads the view type of the next adapter position. A null adapter gives null, which
            // still allows decoration.
            rv.adapter?.getItemViewType(rv.getChildLayoutPosition(child) + 1)
        } catch (indexOutOfBoundsException: IndexOutOfBoundsException) {
            null //if index is out of bounds, fall back to shouldDecorate true
        }
        // No decoration before an item of view type 999999
        return kh !is IntegrationViewHolder && (widgetType == null || widgetType != 999999)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemView = parent.findContainingItemView(view)
        val rv = if (itemView == null) null else parent.getChildViewHolder(itemView)
        // Only integration widgets have their offsets replaced; other items keep the offsets set
        // by the superclass.
        if (rv is IntegrationViewHolder) {
            // Spacing is the constant true, so integration widgets always get zero top and bottom
            // offsets.
            val space = if (spacing) 0 else
                view.resources.getDimensionPixelSize(R.dimen.widget_min_margin)
            outRect.top = space
            outRect.bottom = space
        }
    }

}
