package com.allevan.event.schedule.widget

import activities.ActivityRepository
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.details.ScheduleItemDetailFeature
import app.event.dao.DatabaseHolder
import app.navigation.RouteController
import app.timezone.TimeZoneProvider
import com.allevan.core.metrics.service.AggregateMetricsService
import com.allevan.event.data.TimedScheduleItem
import com.allevan.event.schedule.viewmodel.ScheduleEnvironment
import com.allevan.lorroren.filtering.FilteringPredicate
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.route.Route
import com.allevan.lorroren.widgets.initializer.onWidgetTap
import entity.SerializableEntity
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import widgettypes.WidgetInitializer
import widgettypes.whileAttached

/**
 * The schedule widget's params: its [title]; the items it shows, those [predicate] keeps (all when none), only the
 * user's saved ones ("MySchedule") when [mySchedule].
 */
@Serializable
data class ScheduleWidgetParameters(
    val title: String? = null,
    val predicate: FilteringPredicate? = null,
    val mySchedule: Boolean = false,
) : SerializableEntity<ScheduleWidgetParameters> {
    override fun serializer(): KSerializer<ScheduleWidgetParameters> = Companion.serializer()

    /** Of [items] (by start time, then name), those shown: with [mySchedule], only those whose id is in [saved]. */
    fun select(items: List<TimedScheduleItem>, saved: Set<Long>): List<TimedScheduleItem> =
        if (mySchedule) items.filter { it.scheduleItem.id in saved } else items
}

/**
 * The schedule widget (`LorroRen.Widget.Schedule`): its title, then the schedule items its params select from the event
 * database, each at each of its time slots by start time (the schedule list's query and order, `ScheduleEnvironment`):
 * its start (in the schedule's zone), name and stage. A row's tap records the widget's event and pushes
 * `Event.ScheduleItemDetail`, as the schedule list's does. Shown again for each database applied and each change of the
 * saved items.
 */
class ScheduleWidgetInitializer(
    private val database: DatabaseHolder,
    private val mySchedule: ActivityRepository<Long>,
    zone: TimeZoneProvider?,
    private val routeController: RouteController,
    private val metrics: AggregateMetricsService,
) : WidgetInitializer<ScheduleWidgetParameters>(ScheduleWidgetParameters.serializer()) {
    private val zone = zone ?: object : TimeZoneProvider {
        override fun getZoneId(): ZoneId = ZoneId.systemDefault()
    }

    override fun createView(context: Context, params: ScheduleWidgetParameters, screenName: String): View {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        params.title?.let { title -> column.addView(TextView(context).apply { text = title }) }
        val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(rows)
        val environment = ScheduleEnvironment(ScheduleEnvironment.ScheduleApi(database), mySchedule, zone) {
            params.predicate?.compute(emptyMap<Any, Any>())
        }
        val saved = if (params.mySchedule) mySchedule.observeIds() else flowOf(emptySet())
        val items = combine(environment.api.fetch(environment.buildQuery(false)), saved) { fetched, ids ->
            params.select(environment.processItems(fetched, params.mySchedule), ids)
        }
        column.whileAttached {
            items.collect { shown ->
                rows.removeAllViews()
                shown.forEach { rows.addView(row(context, it, screenName)) }
            }
        }
        return column
    }

    private fun row(context: Context, item: TimedScheduleItem, screenName: String): View =
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val start = item.timeSlot.startDate?.withZoneSameInstant(zone.getZoneId())?.format(TIME)
            listOfNotNull(start, item.scheduleItem.name, item.stage).forEach { addView(TextView(context).apply { text = it }) }
            onWidgetTap(metrics, routeController, "schedule_widget", item.scheduleItem.id.toString(), screenName) {
                Route.Push(FeatureInfo(ScheduleItemDetailFeature.FEATURE_KEY, buildJsonObject { put("scheduleItemId", item.scheduleItem.id) }))
            }
        }

    private companion object {
        val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE d MMM, HH:mm")
    }
}
