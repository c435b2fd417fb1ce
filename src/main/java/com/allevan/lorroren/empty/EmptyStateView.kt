/*
 * Shows an empty state's texts as centered, vertically stacked text views that are rebuilt on each
 * bind.
 */
package com.allevan.lorroren.empty

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

/** An empty screen's page: its state's title, subtitle and message, one under the other. */
class EmptyStateView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    fun bind(state: EmptyState, fragment: Fragment, screenName: String) {
        // Clears the views of an earlier bind so a second bind does not stack texts.
        removeAllViews()
        // Null texts are skipped. A state with a title and a message but no subtitle gives two
        // text views.
        listOfNotNull(state.title, state.subtitle, state.message).forEach {
            addView(TextView(context).apply {
                text = it
                gravity = Gravity.CENTER
            })
        }
    }
}
