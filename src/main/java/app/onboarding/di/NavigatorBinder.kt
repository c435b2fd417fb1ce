package app.onboarding.di

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager

/** Where the navigator places features: the current activity's fragment manager and container, rebound on each resume. */
class NavigatorBinder {

    var fragmentManager: FragmentManager? = null
        private set

    @IdRes
    var containerId: Int = 0
        private set

    fun bind(fragmentManager: FragmentManager, @IdRes containerId: Int) {
        this.fragmentManager = fragmentManager
        this.containerId = containerId
    }
}
