package app.listeners

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener

/**
 * A step that waits for a fragment to attach: it is told of each fragment attached to the manager
 * its listener is on, and returns true once it has done its work.
 */
fun interface AttachStep {
    fun onAttach(fragment: Fragment): Boolean
}

/** An attach listener that runs [step] and removes itself from the manager once the step is done. */
fun fragmentListener(step: AttachStep): FragmentOnAttachListener = object : FragmentOnAttachListener {
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        if (step.onAttach(fragment)) fragmentManager.removeFragmentOnAttachListener(this)
    }
}
