/*
 * Lets callers pass the fragment manager as an explicit argument. Each method hands its arguments
 * unchanged to this package's extension function of the same name and returns that function's
 * result.
 */
package app.presentation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import navigation.FeatureNavigationFragment

/** The name callers give the fragment manager's feature transactions (this package's extensions). */
object FragmentManagerExtensions {
    fun addFeature(manager: FragmentManager, @IdRes containerId: Int, fragment: FeatureNavigationFragment, name: String) =
        manager.addFeature(containerId, fragment, name)

    /**
     * Unlike addFeature, this takes any Fragment, and its name may be null.
     */
    fun replaceFeature(manager: FragmentManager, @IdRes containerId: Int, fragment: Fragment, name: String?) =
        manager.replaceFeature(containerId, fragment, name)
}
