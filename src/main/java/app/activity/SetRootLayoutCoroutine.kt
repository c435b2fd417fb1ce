package app.activity

import android.view.View
import androidx.fragment.app.FragmentManager
import app.activity.RootViewInitializer

/** Hides the default root layout and shows the pending fragment in the fragment container. */
class SetRootLayoutCoroutine(
    private val mainActivity: MainActivityBase,
    private val pendingFragment: androidx.fragment.app.Fragment
) {

    operator fun invoke(): FragmentManager {
        // Hide the default root layout.
        val rootView: RootViewInitializer = mainActivity.rootLayout
        // The default root layout is hidden before the pending fragment is placed in the
        // container.
        rootView.root.visibility = View.GONE
        // Show the pending fragment.
        val fragmentManager: FragmentManager = mainActivity.supportFragmentManager
        // Set up before the transaction so the callbacks cover the pending fragment.
        fragmentManager.addFragmentOnAttachListener(FragmentLifecycleCallbacks(mainActivity))
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(
            mainActivity.getFragmentContainerId(),
            pendingFragment,
            null
        )
        transaction.commitAllowingStateLoss()
        return fragmentManager
    }

}
