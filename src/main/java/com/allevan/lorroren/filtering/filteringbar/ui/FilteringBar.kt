package com.allevan.lorroren.filtering.filteringbar.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope

/** The filtering bar's looks: the colour of its borders. */
class FilteringBarStyle(val borderColor: Int)

/** What the filtering bar's favourites button does when toggled: on, the list shows the favourites. */
class FilteringBarActions(val onFavoritesToggled: (Boolean) -> Any?)

/** An item of the filtering bar. */
sealed class FilteringBarItem {
    /** A filter of the list's filtering, by its label. */
    data class Filter(val label: String) : FilteringBarItem()

    /** The favourites' button. */
    object Button : FilteringBarItem() {
        /** The button in one of its states. */
        data class Content(val title: String, val icon: String?, val backgroundColor: String?)
    }
}

/** The bar above a list: the favourites' button (toggled by a tap), then the list's filters. */
class FilteringBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /** Whether [setup] ran. */
    var isSetUp: Boolean = false
        private set

    private lateinit var actions: FilteringBarActions

    private val button = TextView(context).apply { setPadding(32, 24, 32, 24) }

    private val filters = LinearLayout(context)

    fun setup(style: FilteringBarStyle, actions: FilteringBarActions, scrollable: Boolean, scope: CoroutineScope) {
        this.actions = actions
        addView(filters)
        isSetUp = true
    }

    /** Shows the favourites' button, [selected]'s content when [enabled] ([unselected]'s otherwise); a tap toggles it, then runs [onToggle]. */
    fun setFilteringButton(unselected: FilteringBarItem.Button.Content, selected: FilteringBarItem.Button.Content, onToggle: () -> Unit, enabled: Boolean) {
        fun show(on: Boolean) {
            val content = if (on) selected else unselected
            button.text = content.title
            button.isSelected = on
            content.backgroundColor?.let { button.setBackgroundColor(Color.parseColor(it)) } ?: button.setBackgroundColor(Color.TRANSPARENT)
        }
        show(enabled)
        actions.onFavoritesToggled(enabled)
        button.setOnClickListener {
            val on = !button.isSelected
            show(on)
            actions.onFavoritesToggled(on)
            onToggle()
        }
        addView(button, 0)
    }

    /** Shows the list's filters. */
    fun setFilters(items: List<FilteringBarItem>) {
        filters.removeAllViews()
        items.filterIsInstance<FilteringBarItem.Filter>().forEach { filters.addView(TextView(context).apply { text = it.label; setPadding(24, 24, 24, 24) }) }
    }
}
