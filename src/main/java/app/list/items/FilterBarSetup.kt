/*
 * Pushes freshly built filter items to the bar whenever the view model's filtering changes emit.
 */
package app.list.items

import com.allevan.lorroren.filtering.filteringbar.ui.FilteringBar
import kotlinx.coroutines.flow.collectLatest

/**
 * Refreshes the filtering bar each time the view model's filter flow emits.
 */
internal class FilterBarSetup(
    private val filteringBar: FilteringBar,
    private val listFragment: ListFragment,
) {
    suspend fun invokeSuspend() {
        // Emitted value is ignored; items are rebuilt from the handler.
        listFragment.viewModel.filteringChanges.collectLatest {
            filteringBar.setFilters(listFragment.viewModel.filteringHandler.filteringItems(listFragment.layoutData.analytics.screenName, listFragment))
        }
        // Throws if the flow ever completes.
        error("SharedFlow never completes, this call should never return.")
    }
}
