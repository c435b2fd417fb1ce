package app.services

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import support.ServiceSupport

/** Follows the main activity's lifecycle: the app's services see whether it is in the foreground. */
class ServiceObserver : DefaultLifecycleObserver, ServiceSupport {

    private val mutableForeground = MutableStateFlow(false)

    override val foreground: StateFlow<Boolean> = mutableForeground.asStateFlow()

    override fun onStart(owner: LifecycleOwner) {
        mutableForeground.value = true
    }

    override fun onStop(owner: LifecycleOwner) {
        mutableForeground.value = false
    }
}
