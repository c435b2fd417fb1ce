package app.activity

import androidx.activity.OnBackPressedCallback

/**
 * Back: the deepest feature host with a back stack pops it; with none, the callback steps aside
 * and the activity handles the press (finishing it). kind is the shrinker's lambda switch; 0 is
 * the main activity's.
 */
class BackPressedCallback(private val activity: MainActivityBase, private val kind: Int) : (OnBackPressedCallback) -> Unit {

    override fun invoke(callback: OnBackPressedCallback) {
        for (host in MainActivityBase.collectNavigationControllers(activity.supportFragmentManager)) {
            if (host.getChildManager().backStackEntryCount > 0) {
                host.getChildManager().popBackStack()
                return
            }
        }
        callback.isEnabled = false
        activity.onBackPressedDispatcher.onBackPressed()
        callback.isEnabled = true
    }
}
