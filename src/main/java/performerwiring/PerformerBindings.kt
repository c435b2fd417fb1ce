package performerwiring

import app.bindings5.PerformersListProvider
import com.allevan.event.performers.data.repository.DatabasePerformerRepository
import com.allevan.event.performers.data.repository.PerformerRepository
import app.event.dao.DatabaseHolder
import kotlinx.coroutines.Dispatchers
import kq.LogSink
import mq.Parameters

/** PerformersAssembly's definitions by kind: 0, the performers of the event database (its DatabaseHolder); 1, the performers as a list's items. */
class PerformerBindings(private val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(sink: LogSink, params: Parameters): Any? = when (kind) {
        1 -> PerformersListProvider(sink.get<PerformerRepository>())
        else -> DatabasePerformerRepository(sink.get<DatabaseHolder>().delegate, Dispatchers.IO)
    }
}
