package timeline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.leap.breyerfest.R

/** Binding for timeline_item: an event's box on the timeline, its title and its times. */
class TimelineItemBinding(val root: View, val title: TextView, val date: TextView) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): TimelineItemBinding {
            val root = inflater.inflate(R.layout.timeline_item, parent, false)
            return TimelineItemBinding(root, root.findViewById<View>(R.id.title) as TextView, root.findViewById<View>(R.id.date) as TextView)
        }
    }
}
