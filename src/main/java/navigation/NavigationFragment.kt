/*
 * Fragment inflating navigation_fragment, exposing navigationFrameLayout's id, which
 * FeatureNavigationFragment uses as its container.
 */
package navigation

import com.leap.breyerfest.R
import androidx.fragment.app.Fragment

open class NavigationFragment : Fragment(R.layout.navigation_fragment) {

    val frameLayoutId: Int = R.id.navigationFrameLayout
}
