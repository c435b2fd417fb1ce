package creators

import app.event.dao.DatabaseHolder
import app.store.actions.ScheduleSource
import app.timezone.TimeZoneProvider
import com.allevan.core.metrics.service.AggregateMetricsService
import com.allevan.event.schedule.ScheduleLayoutData
import com.allevan.event.schedule.viewmodel.ScheduleEnvironment
import com.allevan.event.schedule.viewmodel.ScheduleListViewModel
import com.allevan.lorroren.filtering.FilteringHandler
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharedFlow
import kq.LogSink
import mq.Parameters

/**
 * The schedule's view models by kind: 1, the schedule list's (its layout data the one parameter) with its store over the
 * event database and the user's saved items ("MySchedule"), on a scope that ends when the view model is cleared; times show in the bound time zone, else the device's.
 */
class ScheduleListViewModelCreator(private val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(sink: LogSink, params: Parameters): Any? {
        val layoutData = params.values.first() as ScheduleLayoutData
        val filteringHandler = sink.get<FilteringHandler>()
        val zone = sink.resolve(TimeZoneProvider::class, Unit, Parameters()).value ?: object : TimeZoneProvider {
            override fun getZoneId(): ZoneId = ZoneId.systemDefault()
        }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        val environment = ScheduleEnvironment(
            ScheduleEnvironment.ScheduleApi(sink.get<DatabaseHolder>()),
            sink.get("MySchedule"),
            zone,
        ) { (filteringHandler.filteringChanges() as SharedFlow).replayCache.lastOrNull() }
        return ScheduleListViewModel(
            sink.get(),
            filteringHandler,
            zone,
            layoutData,
            ScheduleSource(environment, scope, layoutData),
            scope,
            sink.get<AggregateMetricsService>(),
        ).apply { addCloseable { scope.cancel() } }
    }
}
