package schedule

/** The schedule's items can't be read (no event data yet): the schedule shows none. */
class LazyIndexing(message: String) : Exception(message)
