/*
 * Builds a list's empty page as a vertical, horizontally centred column of child views, rebuilt
 * from scratch on each bind. setColors must run before bind, because bind reads the text sizes
 * from the style that setColors stores. Children are added in a fixed order: the top widget
 * collection's widgets, then an optional image, the title, and an optional subtitle.
 */
package com.allevan.lorroren.empty.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.injection.ImageService
import app.list.items.ListFragment
import com.allevan.lorroren.color.BackgroundTheme
import com.allevan.lorroren.list.viewmodel.ListEvent
import lorroren.list.ListContent
import org.koin.java.KoinJavaComponent
import theme.Appearance
import widgetservices.WidgetItemProvider
import widgetservices.WidgetItemResolver

/** A list's empty page: its top widget collection's widgets, image, title and subtitle, in the screen's colours and text sizes. */
class EmptyView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Set only by setColors; if bind runs first, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var style: Appearance.EmptyState.Style

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    fun setColors(background: BackgroundTheme, style: Appearance.EmptyState.Style) {
        setBackgroundColor(background.backgroundColor)
        this.style = style
    }

    /** Shows [binder]'s page; [actionHandler] takes what the page dispatches to the list (the plain page sends nothing). */
    fun bind(binder: ListContent.ListStateBinder, fragment: ListFragment, actionHandler: (ListEvent) -> Unit) {
        // Clears the previous bind's views, so binding again doesn't stack a second page under the
        // first.
        removeAllViews()
        binder.topWidgetCollection?.let { name ->
            val widgets = KoinJavaComponent.get<WidgetItemProvider>(WidgetItemProvider::class.java).instance(name)?.widgets.orEmpty()
            // An unknown collection name, where instance returns null, passes an empty list to
            // resolve, and the rest of the page is still built.
            KoinJavaComponent.get<WidgetItemResolver>(WidgetItemResolver::class.java).resolve(widgets).forEach { widget ->
                addView(widget.createView(context, binder.screenName), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            }
        }
        // The image is a square of 96 dp converted to pixels, for example 96 × 3.0 = 288 px at
        // density 3.0.
        binder.imageName?.let { name ->
            val size = (96 * resources.displayMetrics.density).toInt()
            addView(ImageView(context).apply {
                // The image name also serves as the image's accessibility description.
                contentDescription = name
                KoinJavaComponent.get<ImageService>(ImageService::class.java).load(name, this)
            }, LayoutParams(size, size))
        }
        addView(TextView(context).apply {
            text = binder.title
            textSize = style.titleSize
            gravity = Gravity.CENTER
        })
        binder.subtitle?.let { subtitle ->
            addView(TextView(context).apply {
                text = subtitle
                textSize = style.subtitleSize
                gravity = Gravity.CENTER
            })
        }
    }
}
