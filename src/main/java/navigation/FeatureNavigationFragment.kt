/*
 * Feature host fragment whose child container is the frame layout inherited from
 * NavigationFragment.
 */
package navigation

public open class FeatureNavigationFragment : NavigationFragment(), FeatureHost<FeatureNavigationFragment> {

    final override fun getContainerId(): Int = frameLayoutId
}
