package app.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener

/** On a restored activity the saved feature comes back by itself: the default root layout is hidden as it attaches. */
class StartupFragmentCallbacks(private val restored: Boolean, private val activity: MainActivityBase) : FragmentOnAttachListener {

    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        if (restored) {
            activity.rootLayout.root.visibility = View.GONE
        }
    }
}
