package app.services

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Follows the main activity's lifecycle: the app's services see whether it is in the foreground. */
class ServiceObserver : DefaultLifecycleObserver {

    private val mutableForeground = MutableStateFlow(false)

    val foreground: StateFlow<Boolean> = mutableForeground.asStateFlow()

    override fun onStart(owner: LifecycleOwner) {
        mutableForeground.value = true
    }

    override fun onStop(owner: LifecycleOwner) {
        mutableForeground.value = false
    }
}
