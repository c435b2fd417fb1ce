/*
 * Holds the current activity as a state flow, and a shared flow of posted events that replays the
 * last one to each new collector.
 */
package app.activity

import android.app.Activity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/** The started main activity (between onStart and onStop) and the events posted from it. */
class ActivityRegistry {

    private val mutableActivity = MutableStateFlow<Activity?>(null)

    val activity: StateFlow<Activity?> = mutableActivity.asStateFlow()

    private val mutableEvents = MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 16)

    val events: SharedFlow<Any> = mutableEvents.asSharedFlow()

    fun register(activity: Activity) {
        mutableActivity.value = activity
    }

    fun unregister(activity: Activity) {
        // Clears only if this activity is still the one held, so an old activity stopping after a
        // new one registered leaves the new one in place.
        mutableActivity.compareAndSet(activity, null)
    }

    fun post(event: Any) {
        // Does not suspend; if a slow collector leaves all 17 slots (1 replayed plus 16 extra)
        // full, the event is dropped.
        mutableEvents.tryEmit(event)
    }
}
