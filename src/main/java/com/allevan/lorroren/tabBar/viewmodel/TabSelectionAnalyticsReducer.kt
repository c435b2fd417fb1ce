/*
 * On each TabSelected action, tracks an ItemSelectedEvent carrying the tab's analytics item name,
 * then returns the state unchanged; other actions pass straight through.
 */
package com.allevan.lorroren.tabBar.viewmodel

import events.ItemSelectedEvent
import reducerutil.ReducerResults
import redux.Reducer
import redux.ReducerResult
import tracking.AnalyticsTracker

class TabSelectionAnalyticsReducer(
    private val tracker: AnalyticsTracker,
) : Reducer {
    override fun reduce(state: Any, action: Any): ReducerResult {
        val tabState = state as TabBarState
        val tabAction = action as TabBarAction

        if (tabAction is TabBarAction.TabSelected) {
            // The index must lie within itemStates, which holds for click actions built from each
            // item's own position.
            val itemState = tabState.itemStates[tabAction.index]
            val event = ItemSelectedEvent(itemState.analytics.itemName)
            tracker.track(event)
        }

        return ReducerResults.resultOf(tabState)
    }
}
