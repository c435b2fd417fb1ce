package flows.collectors

/** The collector that forwards a change's removed ids. */
internal typealias ForwardingCollector<T> = app.diff.DeletionsFlow<T>
