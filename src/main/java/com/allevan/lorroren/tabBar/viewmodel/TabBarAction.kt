package com.allevan.lorroren.tabBar.viewmodel

import com.allevan.lorroren.tabBar.TabBarLayoutData
import kotlinx.serialization.Serializable

/**
 * Represents an action that can be dispatched to the TabBar ViewModel to update its state.
 */
@Serializable
public sealed class TabBarAction {

    /**
     * Loads the initial tab data into the TabBar.
     *
     * @param data Layout data used to initialize the TabBar.
     */
    @Serializable
    public data class LoadInitialTabData(
        val data: TabBarLayoutData
    ) : TabBarAction()

    /**
     * Indicates the selected tab has changed
     *
     * @param index The index of the selected tab
     */
    @Serializable
    public data class TabSelected(val index: Int) : TabBarAction()

    /**
     * Indicates that a tab has been redirected
     *
     * @param index The index of the redirected tab
     */
    @Serializable
    public data class TabRedirected(val index: Int) : TabBarAction()

    /**
     * Requests navigation back to a previous tab
     */
    @Serializable
    public data object NavigateBack : TabBarAction()
}
