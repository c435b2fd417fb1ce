package assembly

import kotlinx.coroutines.Dispatchers
import kq.LogSink
import mq.Parameters
import schedule.query.DatabaseScheduleItemRepository

/** ScheduleAssembly's repository definitions by kind: 2, the schedule items of the event database (its DatabaseHolder). */
class DataBindingFactory(private val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(sink: LogSink, params: Parameters): Any? = when (kind) {
        else -> DatabaseScheduleItemRepository(sink.get(), Dispatchers.IO)
    }
}
