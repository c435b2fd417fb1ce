/*
 * Adapts a mixed list of collection items for a RecyclerView. Header items get an ImageView
 * holder. Every other item is treated as a resolved widget and bound into a vertical LinearLayout
 * holder, which asks the widget to create its view for the screen. submit swaps the whole list.
 */
package com.allevan.lorroren.widgets.ui.widgetcollection.integration

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.injection.ImageService
import widgetservices.WidgetItemResolver

/** A widget collection view's items as its widgetItemsFlow resolves them: the header's image, then each widget's view, made by its kind. */
class WidgetCollectionAdapter(private val screenName: String, private val images: ImageService) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<WidgetCollectionView.WidgetCollectionItem> = emptyList()

    fun submit(items: List<WidgetCollectionView.WidgetCollectionItem>) {
        this.items = items
        // This is a full refresh with no diffing, so each submit rebinds every visible cell and
        // recreates its widget view.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Anything that is not a HeaderItem counts as a widget. onBindViewHolder then casts it to
     * WidgetItemResolver.Widget, so any other item type throws ClassCastException.
     */
    override fun getItemViewType(position: Int): Int = if (items[position] is WidgetCollectionView.HeaderItem) HEADER else WIDGET

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == HEADER) HeaderViewHolder(ImageView(parent.context)) else IntegrationViewHolder(LinearLayout(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class, chosen by the view type, picks which cast and bind apply.
        when (holder) {
            is HeaderViewHolder -> holder.bind(items[position] as WidgetCollectionView.HeaderItem, images)
            is IntegrationViewHolder -> holder.bind(items[position] as WidgetItemResolver.Widget<*>, screenName)
        }
    }

    private companion object {
        const val HEADER = 0
        const val WIDGET = 1
    }
}

/** A widget's cell: the view its kind makes for the screen. */
class IntegrationViewHolder(private val cell: LinearLayout) : RecyclerView.ViewHolder(cell) {
    init {
        cell.orientation = LinearLayout.VERTICAL
        // Full width and content height, so each widget decides its own height.
        cell.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bind(widget: WidgetItemResolver.Widget<*>, screenName: String) {
        // Holders are recycled, so the previous widget's view must be removed first, or one cell
        // would show several widgets.
        cell.removeAllViews()
        cell.addView(widget.createView(cell.context, screenName))
    }
}

/** The header's cell: its image, full width at its ratio. */
class HeaderViewHolder(private val image: ImageView) : RecyclerView.ViewHolder(image) {
    fun bind(header: WidgetCollectionView.HeaderItem, images: ImageService) {
        // Falls back to the image name when no accessibility label is given.
        image.contentDescription = header.info.accessibilityLabel ?: header.info.imageName
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        image.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, (image.resources.displayMetrics.widthPixels / header.info.ratio).toInt(),
        )
        images.load(header.info.imageName, image)
    }
}
