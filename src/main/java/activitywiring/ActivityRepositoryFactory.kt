package activitywiring

import activityrepo.DatabaseActivityRepository
import kotlinx.coroutines.Dispatchers
import kq.LogSink
import mq.Parameters

/** ActivityAssembly's repository definitions by kind: 0, the activities of the event database (its DatabaseHolder). */
class ActivityRepositoryFactory(private val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(sink: LogSink, params: Parameters): Any? = when (kind) {
        else -> DatabaseActivityRepository(sink.get(), Dispatchers.IO)
    }
}
