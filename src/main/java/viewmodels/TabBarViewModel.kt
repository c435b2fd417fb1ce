/*
 * Exposes the tab bar store's state and forwards the layout's actions to the same store.
 */
package viewmodels

import androidx.lifecycle.ViewModel
import analytics.ScreenTracker
import com.allevan.lorroren.tabBar.viewmodel.TabBarAction
import com.allevan.lorroren.tabBar.viewmodel.TabBarState
import compose.Navigator
import kotlinx.coroutines.flow.StateFlow
import screens.ScreenRegistry
import store.Store

/** The tab bar's state (its store) and the actions its layout dispatches. */
class TabBarViewModel(
    private val navigator: Navigator,
    private val store: Store<TabBarState>,
    private val screenRegistry: ScreenRegistry,
    private val screenTracker: ScreenTracker,
) : ViewModel() {

    /**
     * As a getter, each read returns the store's current state flow rather than one captured at
     * construction.
     */
    val state: StateFlow<TabBarState> get() = store.state

    fun dispatch(action: TabBarAction) = store.dispatch(action)
}
