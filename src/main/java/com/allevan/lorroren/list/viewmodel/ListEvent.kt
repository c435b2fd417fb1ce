package com.allevan.lorroren.list.viewmodel

import layout.ScreenLayout
import widget.Widget

/**
 * Sealed, so a when over ListEvent can be exhaustive without else.
 */
sealed class ListEvent {
    data class ScreenLoaded(
        val layout: ScreenLayout,
        val uiClient: ListScreen.UiClient,
    ) : ListEvent()

    data class WidgetsChanged(
        val widgets: List<Widget>
    ) : ListEvent()

    data object ItemsReloaded : ListEvent()
}
