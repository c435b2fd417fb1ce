package navigation

import com.leap.breyerfest.R
import v4.j_2

open class NavigationFragment : j_2(R.layout.navigation_fragment) {

    /**
     * Id of the frame inside navigation_fragment. FeatureNavigationFragment hosts its child
     * features in it.
     */
    val frameLayoutId: Int = R.id.navigationFrameLayout
}
