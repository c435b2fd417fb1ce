/*
 * Turns tab bar actions into a new TabBarState. It builds tab items from loaded data, moves the
 * selection and keeps a tab history that back navigation pops. reduce sends each action to a case;
 * selectTab rewrites the history for a new tab, and updateSelection writes the index, history and
 * item flags into the state. The first history entry acts as the root tab.
 */
package com.allevan.lorroren.tabBar.viewmodel

import com.google.android.gms.internal.measurement.nr_2
import reducerutil.ReducerResults
import redux.Reducer
import redux.ReducerResult
import translation.Translator

class TabBarStateReducer(
    private val resources: Translator,
) : Reducer {

    override fun reduce(state: Any, action: Any): ReducerResult {
        val tabState = state as TabBarState
        val tabAction = action as TabBarAction
        val currentIndex = tabState.selectedIndex
        val history = tabState.tabHistory

        return when (tabAction) {
            is TabBarAction.LoadInitialTabData -> {
                // A negative selectedIndex means no tab was chosen yet, so the data's default
                // index is used; a reload keeps the current tab.
                val index = if (tabState.selectedIndex < 0) {
                    tabAction.data.defaultTabIndex
                } else {
                    currentIndex
                }
                val tabs = tabAction.data.items.mapIndexed { i, item ->
                    TabItemState(
                        text = nr_2.d(resources, item.title),
                        iconName = item.iconName,
                        isSelected = i == index,
                        onClickAction = TabBarAction.TabSelected(i),
                        analytics = item.analytics,
                    )
                }
                // A non-empty history survives reloads; only an empty one is seeded with the
                // index, which the first() call in selectTab relies on.
                val newHistory = history.takeUnless { it.isEmpty() } ?: listOf(index)

                ReducerResults.resultOf(TabBarState(selectedIndex = index, itemStates = tabs, tabHistory = newHistory))
            }

            is TabBarAction.TabSelected -> {
                val selectedIndex = tabAction.index
                // Re-selecting the current tab only bumps the refresh token
                val newState = if (selectedIndex == currentIndex) {
                    tabState.copy(refreshToken = tabState.refreshToken + 1)
                } else {
                    selectTab(tabState, selectedIndex)
                }

                ReducerResults.resultOf(newState)
            }

            is TabBarAction.TabRedirected -> {
                // Unlike TabSelected, redirecting to the current tab returns the state untouched,
                // with no refresh bump.
                ReducerResults.resultOf(selectTab(tabState, tabAction.index))
            }

            is TabBarAction.NavigateBack -> {
                // With only the root entry left there is nothing to go back to. Example: history
                // [0, 2, 1] becomes [0, 2] and tab 2 is selected.
                if (history.size <= 1) {
                    ReducerResults.resultOf(tabState)
                } else {
                    val newHistory = history.dropLast(1)
                    val newIndex = newHistory.last()

                    ReducerResults.resultOf(updateSelection(tabState, newIndex, newHistory))
                }
            }
        }
    }

    companion object {
        fun selectTab(
            state: TabBarState,
            index: Int,
        ): TabBarState {
            val currentIndex = state.selectedIndex
            val history = state.tabHistory

            if (index == currentIndex) {
                return state
            }

            val rootIndex = history.first()
            // Returning to the root appends it while it stays first, e.g. history [0, 2, 1] with
            // index 0 gives [0, 2, 1, 0].
            val newHistory: List<Int> = if (index == rootIndex) {
                val newStack = listOf(rootIndex)
                val truncated = history
                newStack
                    .plus(truncated.drop(1).filter { it != rootIndex })
                    .plus(rootIndex)
            } else {
                // Any other tab moves to the end, e.g. [0, 1, 2, 1] with index 2 filters to [0, 1,
                // 1], collapses to [0, 1] and yields [0, 1, 2].
                val reduced = history.filter { it != index }
                val dedupedReduced = mutableListOf<Int>()

                // Collapse consecutive duplicates left after removing the selected tab
                for (item in reduced) {
                    if (dedupedReduced.isEmpty() || dedupedReduced.last() != item) {
                        dedupedReduced.add(item)
                    }
                }

                dedupedReduced
                    .plus(index)
            }

            return updateSelection(state, index, newHistory)
        }

        fun updateSelection(
            state: TabBarState,
            newIndex: Int,
            newHistory: List<Int>,
        ): TabBarState {
            // Only the item at newIndex is flagged selected; an index outside the list leaves none
            // flagged.
            val updatedItems = state.itemStates.mapIndexed { i, item ->
                item.copy(isSelected = i == newIndex)
            }
            return state.copy(selectedIndex = newIndex, itemStates = updatedItems, tabHistory = newHistory)
        }
    }
}
