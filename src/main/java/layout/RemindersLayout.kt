/*
 * Lays out a title over a radio group in code, then rebuilds the group's buttons whenever the
 * event configuration or the stored reminder offset changes. Each button is one reminder interval
 * in minutes, checked when it equals the stored offset. A tap passes that interval to the reminder
 * scheduler.
 */
package layout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.core.UserProvider
import com.allevan.event.recipe.EventConfigurationSource
import com.allevan.event.reminders.RemindersLayoutData
import com.leap.breyerfest.R
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import reminders.ReminderScheduler
import storage.preferences
import v4.Layout

/**
 * The schedule reminders screen: each lead time of the event configuration's reminders, the stored one checked; a tap
 * stores its minutes through the reminder scheduler (no reminders come while none is stored).
 */
class RemindersLayout(val params: RemindersLayoutData) : Layout() {

    /**
     * onViewCreated finds the radio group as child 1, so the order of these addView calls must
     * stay as it is.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.reminders_title) })
            addView(RadioGroup(context))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Index 1 is the RadioGroup added second in onCreateView; reordering those children breaks
        // this cast.
        val group = (view as ViewGroup).getChildAt(1) as RadioGroup
        // Taken from Koin's global context, so these bindings must exist before the view is
        // created.
        val scheduler = KoinJavaComponent.get<ReminderScheduler>(ReminderScheduler::class.java)
        val configuration = KoinJavaComponent.get<EventConfigurationSource>(EventConfigurationSource::class.java).configuration
        val offset = preferences(KoinJavaComponent.get<UserProvider>(UserProvider::class.java).store).reminderOffset
        // Collection is tied to the view's lifecycle: it stops when the view is destroyed and
        // starts again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits once both flows have a value and then on every change of either; a
            // null configuration or missing reminders gives an empty list, which leaves the group
            // empty.
            configuration.combine(offset.flow) { config, minutes -> config?.reminders?.timeIntervals.orEmpty().map { it.minutes } to minutes }
                .collect { (intervals, minutes) ->
                    group.removeAllViews()
                    // If the stored minutes match no interval, for example 15 with intervals 10
                    // and 30, no button is checked.
                    intervals.forEach { choice ->
                        group.addView(RadioButton(group.context).apply {
                            text = getString(R.string.reminders_minutes_before, choice)
                            isChecked = choice == minutes
                            // The tap only hands the choice to the scheduler; the buttons are
                            // rebuilt only when the offset flow emits again.
                            setOnClickListener { scheduler.setReminderOffset(choice) }
                        })
                    }
                }
        }
    }
}
