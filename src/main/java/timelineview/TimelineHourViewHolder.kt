package timelineview

import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import timeline.TimelineHourViewBinding

/** An hour's label above the timeline. */
class TimelineHourViewHolder(val binding: TimelineHourViewBinding) : RecyclerView.ViewHolder(binding.root) {
    /** The labels' look: small text, centred in the hour row. */
    fun applyStyle() {
        binding.hourText.textSize = 12f
        binding.hourText.gravity = Gravity.CENTER
    }
}
