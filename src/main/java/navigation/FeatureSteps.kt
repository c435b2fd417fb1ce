package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.listeners.AttachStep
import androidx.fragment.app.FragmentOnAttachListener

/**
 * What is handed along with a pushed item (FeatureHost names it after the class that is one): a
 * function, as app.details.ScheduleItemLayoutProvider is.
 */
typealias ScheduleItemLayoutProvider = Function0<*>

// The steps FeatureHost leaves to attach listeners, for when the fragment they work on is not
// there yet.

/** Once the dialog host is attached, shows [layout] in it. */
class PresentWhenAttached(private val dialogHost: FeatureHost<*>, private val layout: Fragment) : AttachStep {
    override fun onAttach(fragment: Fragment): Boolean {
        if (fragment !== dialogHost) return false
        dialogHost.pushNamedFeature(null, layout)
        return true
    }
}

/** Once [host] is attached, shows [layout] in it under [featureName]. */
class PushNamedWhenAttached(private val host: FeatureHost<*>, private val layout: Fragment, private val featureName: String?) : AttachStep {
    override fun onAttach(fragment: Fragment): Boolean {
        if (fragment !== host) return false
        host.pushNamedFeature(featureName, layout)
        return true
    }
}

/** Once the root feature is attached, [host] pushes [layout] onto it. */
class ShowInRootWhenAttached(
    private val holder: ScheduleItemLayoutProvider?,
    private val host: FeatureHost<*>,
    private val root: FeatureHost<*>,
    private val layout: Fragment,
) : AttachStep {
    override fun onAttach(fragment: Fragment): Boolean {
        if (fragment !== root) return false
        host.pushFeatureWhenAvailable(holder, root, layout)
        return true
    }
}

/** Once [feature] holds a fragment, [host] pushes [item] onto it. */
class PushWhenAvailable(
    private val holder: ScheduleItemLayoutProvider?,
    private val host: FeatureHost<*>,
    private val feature: FeatureHost<*>,
    private val item: Fragment,
) : AttachStep {
    override fun onAttach(fragment: Fragment): Boolean {
        host.pushFeatureWhenAvailable(holder, feature, item)
        return true
    }
}

/** A navigation fragment that a pushed item is shown in, added to its feature's back stack. */
class ResultHostFragment : FeatureNavigationFragment()

/**
 * Once the result host is attached, removes itself (the listener [self] gives) and shows [item]
 * in the host. [holder] is the function handed along with the item.
 */
class ResultListener(
    private val resultHost: ResultHostFragment,
    private val self: () -> FragmentOnAttachListener,
    private val item: Fragment,
    val holder: ScheduleItemLayoutProvider?,
) : FragmentOnAttachListener {
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        if (fragment !== resultHost) return
        fragmentManager.removeFragmentOnAttachListener(self())
        resultHost.pushNamedFeature(null, item)
    }
}
