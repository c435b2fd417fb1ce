package refresh

/** A view that shows it is refreshing (`app.async.DispatchRunnable` turns it on). */
interface Refresher {
    fun setRefreshing(refreshing: Boolean)
}
