package bottombar

import androidx.lifecycle.DefaultLifecycleObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The main activity's bottom (tab) bar: observes the activity's lifecycle and holds the
 * notification permission state the activity checks on every resume, for the bar to show.
 */
class BottomBarController : DefaultLifecycleObserver {

    private val mutablePermissionGranted = MutableStateFlow(false)

    val permissionGranted: StateFlow<Boolean> = mutablePermissionGranted.asStateFlow()

    fun setPermissionState(granted: Boolean) {
        mutablePermissionGranted.value = granted
    }
}
