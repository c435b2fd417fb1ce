/*
 * Shows a performer's text fields above a list of their schedule items, each a clickable row that
 * opens that item's detail. onCreateView makes three fixed text views. onViewCreated collects each
 * non-null database from the holder, queries the performer and their joined schedule items
 * together on the IO dispatcher, and on every emission rewrites the three views and rebuilds the
 * rows after them. A row's click gets the route controller from Koin at click time and pushes the
 * schedule item detail feature, with the item's id as its JSON argument.
 */
package app.ui.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.details.ScheduleItemDetailFeature
import app.event.dao.DatabaseHolder
import app.navigation.RouteController
import com.allevan.event.details.initializer.PerformerDetailLayoutData
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.route.Route
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.koin.java.KoinJavaComponent
import v4.FeatureLayout

/**
 * The performer detail screen: the name, subtitle and description of the performer of [performerDetailData] in the
 * event database, then the performer's schedule items (name, stage and start time), each a link to its detail
 * (`Event.ScheduleItemDetail`); shown again whenever a new database is applied. A plain-view screen like the activity
 * detail's: the first commit holds none for it.
 */
class PerformerDetailLayout(val performerDetailData: PerformerDetailLayoutData) : FeatureLayout() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // These three children stay fixed; rows added later start at index 3, which the
            // rebuild on each emission relies on.
            repeat(3) { addView(TextView(context)) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val screen = view as ViewGroup
        val texts = (0 until 3).map { screen.getChildAt(it) as TextView }
        val holder = KoinJavaComponent.get<DatabaseHolder>(DatabaseHolder::class.java)
        // Formats a start as the abbreviated weekday, day, abbreviated month and 24-hour time, in
        // the default locale.
        val time = DateTimeFormatter.ofPattern("EEE d MMM, HH:mm")
        val id = performerDetailData.performerId
        viewLifecycleOwner.lifecycleScope.launch {
            // Both queries run in one map, so each emission pairs the performer with the items
            // from the same database.
            holder.delegate.filterNotNull()
                .map { it.performerDao().findById(id) to it.eventInfoDao().findByPerformerId(id) }
                .flowOn(Dispatchers.IO)
                .collect { (performer, items) ->
                    texts[0].text = performer?.name
                    texts[1].text = performer?.subtitle
                    texts[2].text = performer?.description
                    // Removes the previous emission's rows and keeps the three fixed views; when
                    // only those three exist, the count is 0 and nothing is removed.
                    screen.removeViews(3, screen.childCount - 3)
                    items.forEach { joined ->
                        val item = joined.scheduleItem
                        // startDate is parsed as an ISO zoned date-time string. A null start
                        // leaves the time out of the row, and a string that isn't in that form
                        // makes parse throw DateTimeParseException.
                        val start = joined.timeSlot.startDate?.let { ZonedDateTime.parse(it).format(time) }
                        screen.addView(TextView(screen.context).apply {
                            // Null parts are dropped before joining, so an item with no stage and
                            // no start shows just its name; with all three present the row reads
                            // name · stage · time.
                            text = listOfNotNull(item.name, joined.stage?.name, start).joinToString(" · ")
                            setOnClickListener {
                                // The route's argument is the JSON object holding only
                                // scheduleItemId set to the item's id.
                                val route = Route.Push(FeatureInfo(ScheduleItemDetailFeature.FEATURE_KEY, buildJsonObject { put("scheduleItemId", item.id) }))
                                // The controller is looked up each time a row is clicked rather
                                // than held by the row.
                                KoinJavaComponent.get<RouteController>(RouteController::class.java).navigate(route, this@PerformerDetailLayout)
                            }
                        })
                    }
                }
        }
    }
}
