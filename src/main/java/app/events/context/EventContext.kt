package app.events.context

import kq.LogSink

/** The environment events are posted in: the current one. */
object EventContext {
    fun current(): LogSink = jq.LogProvider.require()
}
