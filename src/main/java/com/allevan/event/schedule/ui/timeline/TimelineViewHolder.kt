package com.allevan.event.schedule.ui.timeline

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import units.dp

/** The timeline's other elements: a stage's name over its rows, the hour row's background, an hour's line, the past's shade, the current time's line and mark. */
class TimelineViewHolder(context: Context, val type: TimelineAdapter.ElementType) : RecyclerView.ViewHolder(
    if (type == TimelineAdapter.ElementType.STAGE) TextView(context) else View(context)
) {
    init {
        when (type) {
            TimelineAdapter.ElementType.STAGE -> (itemView as TextView).apply {
                typeface = Typeface.DEFAULT_BOLD
                gravity = Gravity.CENTER_VERTICAL
                setPadding(8.dp, 0, 8.dp, 0)
            }
            TimelineAdapter.ElementType.HOUR_BACKGROUND -> itemView.setBackgroundColor(Color.WHITE)
            TimelineAdapter.ElementType.HOUR_SEPARATOR -> itemView.setBackgroundColor(Color.LTGRAY)
            TimelineAdapter.ElementType.BACKGROUND_PANEL -> itemView.setBackgroundColor(0x14000000)
            else -> itemView.setBackgroundColor(Color.RED)
        }
    }

    /** A stage header shows its stage's name. */
    fun bind(stage: String?) {
        if (type == TimelineAdapter.ElementType.STAGE) (itemView as TextView).text = stage
    }
}
