package timelineview

import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import timeline.TimelineHourViewBinding

/** An hour's label above the timeline. */
class TimelineHourViewHolder(val binding: TimelineHourViewBinding) : RecyclerView.ViewHolder(binding.root) {
    /** The labels' look: small text, centred in the hour row (its own layout params: the label is measured unattached). */
    fun applyStyle() {
        binding.hourText.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.hourText.textSize = 12f
        binding.hourText.gravity = Gravity.CENTER
    }
}
