/*
 * Shows one schedule item in four text views: name, subtitle, a joined stage-and-start line, and
 * description. onViewCreated collects each non-null database from the holder and looks the item up
 * on the IO dispatcher through the by-ids query, passing a one-element list. It writes the first
 * result, or null when there is none, to the views in the lifecycle-bound coroutine.
 */
package app.ui.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.event.dao.DatabaseHolder
import app.timeslot.TimeSlotFactory
import com.allevan.event.details.initializer.ScheduleItemDetailLayoutData
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import v4.FeatureLayout

/**
 * The schedule item detail screen: the name, subtitle, stage and time and description of the schedule item of
 * [layoutData] in the event database (its joined queries), shown again whenever a new database is applied.
 */
class ScheduleItemDetailLayout(val data: ScheduleItemDetailLayoutData) : FeatureLayout() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // onViewCreated reads the four children back by index: 0 is the name, 1 the subtitle,
            // 2 the stage and time, 3 the description.
            repeat(4) { addView(TextView(context)) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val texts = (0 until 4).map { (view as ViewGroup).getChildAt(it) as TextView }
        val holder = KoinJavaComponent.get<DatabaseHolder>(DatabaseHolder::class.java)
        val time = DateTimeFormatter.ofPattern("EEE d MMM, HH:mm")
        viewLifecycleOwner.lifecycleScope.launch {
            // findByIds takes a list, so the single id is wrapped and firstOrNull picks the one
            // row; an unknown id gives null, which sets every view to null.
            holder.delegate.filterNotNull()
                .map { it.eventInfoDao().findByIds(listOf(data.scheduleItemId)).firstOrNull() }
                .flowOn(Dispatchers.IO)
                .collect { joined ->
                    texts[0].text = joined?.scheduleItem?.name
                    texts[1].text = joined?.scheduleItem?.subtitle
                    // The start comes from the time slot as converted by TimeSlotFactory. A
                    // missing stage or start is left out, so with neither the line is empty, while
                    // a null item sets the view itself to null.
                    texts[2].text = joined?.let { item ->
                        listOfNotNull(item.stage?.name, TimeSlotFactory.toTimeSlot(item.timeSlot).startDate?.format(time)).joinToString(" · ")
                    }
                    texts[3].text = joined?.scheduleItem?.description
                }
        }
    }
}
