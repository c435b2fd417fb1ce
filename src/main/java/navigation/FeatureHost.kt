package navigation

import android.os.Bundle
import android.view.Gravity
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.listeners.fragmentListener
import app.locator.LogSink
import app.logging.logMessage
import app.presentation.FragmentManagerExtensions
import app.presentation.FragmentReplaceContinuation
import app.registration.RegistrationHost
import app.services.LogProvider
import app.ui.fragment.DialogHostFragment
import app.ui.fragment.fragmentKey
import com.google.android.material.bottomsheet.c_2
import com.allevan.lorroren.rootview.RootViewHolder
import e6.i_2
import kotlinx.coroutines.launch
import androidx.fragment.app.FragmentOnAttachListener
import androidx.fragment.app.Fragment
import java.util.UUID

/**
 * The default methods cast this to Fragment, so an implementer that is not a Fragment throws
 * ClassCastException on them.
 */
public interface FeatureHost<T : Fragment> {

    public fun getContainerId(): Int
    public fun getChildManager(): FragmentManager = (this as Fragment).childFragmentManager

    public fun getParentManager(): FragmentManager = (this as Fragment).parentFragmentManager

    /**
     * Present a new feature over this feature, hosted in a [DialogHostFragment] with the given background color.
     */
    public fun presentFeatureWithColor(layout: Fragment, backgroundColor: Int) {
        val dialogHost = DialogHostFragment()
        val bundle = Bundle()
        bundle.putInt("EXTRA_BACKGROUND_COLOR", backgroundColor)
        dialogHost.arguments = bundle
        // The listener is registered before the commit so that it is already in place when the
        // dialog host is attached.
        getParentManager().addFragmentOnAttachListener(fragmentListener(PresentWhenAttached(dialogHost, layout)))
        val manager = getParentManager()
        val key = fragmentKey(dialogHost)
        val fragmentTransaction = manager.beginTransaction()
        // The dialog host is added only when the transaction allows a back stack. The commit below
        // runs either way.
        if (fragmentTransaction.isAddToBackStackAllowed) {
            // Slide in from the bottom, slide back out to the bottom
            val enterTransition = i_2(Gravity.BOTTOM).apply { q = DecelerateInterpolator() }
            val returnTransition = i_2(Gravity.BOTTOM).apply { q = AccelerateInterpolator() }
            dialogHost.enterTransition = enterTransition
            dialogHost.returnTransition = returnTransition
            dialogHost.exitTransition = returnTransition
            fragmentTransaction.add(dialogHost, key)
        }
        // commitAllowingStateLoss does not throw after the state has been saved, but this
        // transaction can be lost on restore.
        fragmentTransaction.commitAllowingStateLoss()
        (LogProvider.serviceLocator() as LogSink).logger.logMessage("Feature present: ${fragmentKey(dialogHost)}")
        // Presenting from inside a dialog host also calls v0() on it, after the new host has been
        // committed.
        if (this is DialogHostFragment) {
            (this as c_2).dismiss()
        }
    }

    /**
     * If this fragment is ready, push the layout right away.
     * Otherwise, push it once the listener registered on the parent manager fires.
     */
    public fun presentNamedWhenReady(featureName: String?, layout: Fragment) {
        // A host that is not a Fragment, or whose P() is false, takes the deferred listener path.
        if ((this as? Fragment)?.isAdded == true) {
            pushNamedFeature(featureName, layout)
        } else {
            getParentManager().addFragmentOnAttachListener(fragmentListener(PushNamedWhenAttached(this, layout, featureName)))
        }
    }

    /**
     * If the root feature is ready, add the layout to the root.
     * Otherwise, add it once the listener registered on the root's parent manager fires.
     */
    public fun showInRootView(layout: Fragment, adapter: ScheduleItemLayoutProvider?) {
        (RootViewHolder.instance.root as? FeatureHost<*>)?.let { root ->
            if ((root as? Fragment)?.isAdded == true) {
                pushFeatureWhenAvailable(adapter, root, layout)
            } else {
                root.getParentManager().addFragmentOnAttachListener(fragmentListener(ShowInRootWhenAttached(adapter, this, root, layout)))
            }
        }
    }

    /**
     * Replace the content of this feature from a coroutine bound to the added layout's lifecycle.
     */
    public fun replaceFeature(feature: RegistrationHost?, addedLayout: Fragment) {
        val fragmentManager = getChildManager()
        val currentFeature = fragmentManager
        val id = getContainerId()

        // True whenever the child back stack already holds entries.
        val atRootLevel = currentFeature.backStackEntryCount > 0

        // The replacement runs in addedLayout's lifecycleScope, so it is cancelled if that
        // lifecycle is destroyed first. The log line below runs before it.
        addedLayout.lifecycleScope.launch {
            FragmentReplaceContinuation(currentFeature, feature, atRootLevel, addedLayout, id).run()
        }
        (LogProvider.serviceLocator() as LogSink).logger.logMessage("Feature replaceBackStackAware: ${fragmentKey(addedLayout)}")
    }

    /**
     * Push the item onto the given feature if it already holds fragments.
     * Otherwise, push it once the listener registered on its child manager fires.
     */
    public fun pushFeatureWhenAvailable(
        holder: ScheduleItemLayoutProvider?,
        feature: FeatureHost<*>,
        item: Fragment
    ) {
        when {
            // With no child fragments yet, the push waits for the child manager's listener.
            feature.getChildManager().fragments.isNotEmpty() -> {
                pushAndAwaitResult(holder, feature, item)
            }
            else -> {
                val callback = fragmentListener(PushWhenAvailable(holder, this, feature, item))
                feature.getChildManager().addFragmentOnAttachListener(callback)
            }
        }
    }

    /**
     * Add the fragment as part of this feature under the given name.
     */
    public fun pushNamedFeature(featureName: String?, feature: Fragment) {
        FragmentManagerExtensions.replaceFeature(getChildManager(), getContainerId(), feature, featureName)
    }

    /**
     * Trims the back stack, then shows [layout] in this feature with slide transitions and adds it to the back stack.
     */
    public fun pushLayout(layout: Fragment) {
        // Trimming first keeps the total back stack under the cap of 25 before this entry is
        // added. At most one entry is popped per call.
        trimBackStack()
        val manager = getChildManager()
        val containerId = getContainerId()
        val fragmentTransaction = manager.beginTransaction()
        // The layout slides in from and back out to the end edge. The start-edge slide is passed
        // to o0.
        if (fragmentTransaction.isAddToBackStackAllowed) {
            val enterTransition = i_2(Gravity.END).apply { q = DecelerateInterpolator() }
            val returnTransition = i_2(Gravity.END).apply { q = AccelerateInterpolator() }
            layout.enterTransition = enterTransition
            layout.returnTransition = returnTransition
            val exitTransition = i_2(Gravity.START).apply { q = DecelerateInterpolator() }
            layout.exitTransition = exitTransition
            fragmentTransaction.replace(containerId, layout, fragmentKey(layout))
            // The back stack entry is named with the layout's fragmentKey.
            fragmentTransaction.addToBackStack(fragmentKey(layout))
        }
        fragmentTransaction.commitAllowingStateLoss()
        (LogProvider.serviceLocator() as LogSink).logger.logMessage("Feature push: ${fragmentKey(layout)}")
    }

    public fun trimBackStack() {
        //Add ourselves to the registered feature set if we're not already being tracked.
        val rootHost = this.root
        // Only active, non-root hosts that are not ResultHostFragment are tracked. features holds
        // them weakly.
        if (this != rootHost &&
            this !is ResultHostFragment &&
            this.isActive
        ) {
            features.add(this)
        }
        //Get the count for all of the nested fragments
        val rootFeature = this.root.getChildManager()
        // Total = root entries + entries of each active FeatureNavigationFragment on the root
        // stack + entries of each live feature. Example: 10 + 8 + 7 = 25 triggers a pop.
        var totalCount = rootFeature.backStackEntryCount

        for (index in 0 until rootFeature.backStackEntryCount) {
            val frag = rootFeature.findFragmentByTag(rootFeature.getBackStackEntryAt(index).name)
                    as? FeatureNavigationFragment
            if (frag == null || !frag.isActive) {
                continue
            }
            totalCount += frag.getChildManager().backStackEntryCount
        }
        //Iterate over the registered features and get their back stack size
        for (feature in liveFeatures) {
            totalCount += feature.getChildManager().backStackEntryCount
        }
        //If we're at the maximum allowed, pop one feature
        if (totalCount >= 25) {
            with(rootFeature) {
                if (backStackEntryCount > 0) {
                    // The top entry is looked up by treating its name as a fragment tag.
                    val topFeature = rootFeature.findFragmentByTag(getBackStackEntryAt(backStackEntryCount - 1).name)
                    if (topFeature !is ResultHostFragment) {
                        popBackStack()
                        return
                    }
                }
                if (getChildManager().backStackEntryCount > 0) {

                    //Try to pop one of the children
                    getChildManager().popBackStack()
                    return
                }
            }
            // Otherwise pop from the first live feature that has a back stack

            liveFeatures.forEach { feature ->
                val manager = feature.getChildManager()
                if (manager.backStackEntryCount > 0) {
                    manager.popBackStack()
                    return
                }
            }
        }
    }

    public companion object {

        /**
         * Adds a [ResultHostFragment] to [host] and registers a listener for it on its parent manager.
         */
        public fun pushAndAwaitResult(
            holder: ScheduleItemLayoutProvider?,
            host: FeatureHost<*>,
            item: Fragment
        ) {
            val resultHost = ResultHostFragment()

            // lateinit lets the listener receive a lambda that returns the listener itself. That
            // lambda must not be called before the assignment completes.
            lateinit var eventListener: FragmentOnAttachListener
            eventListener = ResultListener(resultHost, { eventListener }, item, holder)

            FragmentManagerExtensions.addFeature(
                host.getChildManager(),
                host.getContainerId(),
                resultHost,
                UUID.randomUUID().toString()
            )
            // J() is the manager that getParentManager returns for a Fragment.
            resultHost.parentFragmentManager.addFragmentOnAttachListener(eventListener)
        }
    }
}
