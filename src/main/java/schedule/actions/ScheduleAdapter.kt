/*
 * Renders a schedule list that mixes time-slot header rows and session rows. getItemViewType picks
 * the row kind (1 for sessions, 0 otherwise), onCreateViewHolder inflates the matching layout and
 * onBindViewHolder fills it. ListAdapter's diffing matches sessions by id, and taps reach the two
 * constructor callbacks through the click handler classes.
 */
package schedule.actions

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.allevan.event.schedule.viewmodel.ScheduleItems
import com.allevan.event.schedule.viewmodel.ScheduleListItem
import com.leap.breyerfest.R
import java.time.format.DateTimeFormatter

/**
 * The schedule list's rows: each start time, then the items starting then (name, subtitle and stage, the heart showing
 * whether it is in the user's schedule). A row's tap gives its item's id to [sessionClicks]; the heart's, the item to
 * [toggleClicks].
 */
class ScheduleAdapter(
    @JvmField val sessionClicks: (Long) -> Any?,
    @JvmField val toggleClicks: (ScheduleItems.SessionItem) -> Any?,
) : ListAdapter<ScheduleListItem, RecyclerView.ViewHolder>(Diff) {

    /**
     * Sessions count as the same row when their ids match, so a session whose heart state changes
     * is rebound in place instead of being removed and inserted; other rows match only when they
     * are equal.
     */
    private object Diff : DiffUtil.ItemCallback<ScheduleListItem>() {
        override fun areItemsTheSame(oldItem: ScheduleListItem, newItem: ScheduleListItem): Boolean =
            if (oldItem is ScheduleItems.SessionItem && newItem is ScheduleItems.SessionItem) oldItem.id == newItem.id
            else oldItem == newItem

        /**
         * Full equality decides whether a matched row needs rebinding.
         */
        override fun areContentsTheSame(oldItem: ScheduleListItem, newItem: ScheduleListItem): Boolean = oldItem == newItem
    }

    class TimeSlotHolder(view: View) : RecyclerView.ViewHolder(view) {
        val start: TextView = view.requireViewById<TextView>(R.id.timeSlotStart)
    }

    /** A schedule item's row; [animator] pulses its heart. */
    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.requireViewById<TextView>(R.id.sessionName)
        val subtitle: TextView = view.requireViewById<TextView>(R.id.sessionSubtitle)
        val heart: ImageView = view.requireViewById<ImageView>(R.id.sessionHeart)

        /**
         * Scales the heart up by 30% and back down; it is built once per holder, so rebinds reuse
         * it.
         */
        @JvmField
        val animator: Animator = ObjectAnimator.ofPropertyValuesHolder(
            heart,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.3f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.3f, 1f),
        )
    }

    /**
     * Any item that is not a session gets type 0 and the time-slot row.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position) is ScheduleItems.SessionItem) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) ItemHolder(inflater.inflate(R.layout.item_schedule_session, parent, false))
        else TimeSlotHolder(inflater.inflate(R.layout.item_schedule_time_slot, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder casts rely on getItemViewType having paired session items with ItemHolder and
        // all other items with TimeSlotHolder.
        when (val item = getItem(position)) {
            is ScheduleListItem.TimeSlotItem ->
                (holder as TimeSlotHolder).start.text = item.timeSlot.startDate?.format(DateTimeFormatter.ofPattern("HH:mm"))
            is ScheduleItems.SessionItem -> with(holder as ItemHolder) {
                name.text = item.name
                // A null subtitle or stage is dropped; for example, a null subtitle and stage
                // "Main" shows just "Main".
                subtitle.text = listOfNotNull(item.subtitle, item.stage).joinToString(" · ")
                heart.isSelected = item.inSchedule
                // The description names the action a tap would take, which is remove when the item
                // is already in the schedule.
                heart.contentDescription =
                    itemView.context.getString(if (item.inSchedule) R.string.schedule_remove else R.string.schedule_add)
                // Listeners are set again on every bind, so a recycled row acts on the item it now
                // shows.
                itemView.setOnClickListener { ItemClickHandler(this@ScheduleAdapter, item).invoke(it) }
                heart.setOnClickListener { AnimatedClickHandler(this, this@ScheduleAdapter, item).invoke(it) }
            }
        }
    }
}
