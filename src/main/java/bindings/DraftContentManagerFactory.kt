package bindings

import app.core.LocalStorage
import draft.DraftContentManager
import kq.LogSink
import mq.Parameters

/** The draft content manager (the kind the assembly passes, 1): local storage and the content manager. */
class DraftContentManagerFactory(val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(scope: LogSink, parameters: Parameters): Any? =
        DraftContentManager(scope.get<LocalStorage>(), scope.get(), scope.get())
}
