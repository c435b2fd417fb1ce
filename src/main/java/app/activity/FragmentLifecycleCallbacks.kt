package app.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import com.allevan.lorroren.rootview.RootViewHolder
import layout.LayoutHolder

/** Once a fragment attaches to the main activity's fragment container, the root view holds it as its root (RootViewHolder's state). */
class FragmentLifecycleCallbacks(private val activity: MainActivityBase) : FragmentOnAttachListener {

    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        if (fragment.id == activity.getFragmentContainerId()) RootViewHolder.mutableState.value = LayoutHolder(fragment)
    }
}
