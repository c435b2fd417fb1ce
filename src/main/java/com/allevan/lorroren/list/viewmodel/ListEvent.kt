package com.allevan.lorroren.list.viewmodel

import com.allevan.lorroren.filtering.FilteringPredicate
import layout.ScreenLayout
import widget.Widget

/**
 * Sealed, so a when over ListEvent can be exhaustive without else.
 */
sealed class ListEvent {
    data class ScreenLoaded(
        val layout: ScreenLayout,
        val uiClient: ListReducer.UiClient,
    ) : ListEvent()

    data class WidgetsChanged(
        val widgets: List<Widget>
    ) : ListEvent()

    data object ItemsReloaded : ListEvent()

    // The list screen's own events (lorroren.list names them)

    /** The favourites toggle: only the favourites shown, or all items. */
    data class ToggleMyFavorites(val enabled: Boolean) : ListEvent()

    /** The interests toggle: only the items of the user's interests shown, or all items. */
    data class ToggleMyInterests(val enabled: Boolean) : ListEvent()

    /** An item's heart tapped while it is not a favourite: [id] is added to the favourites. */
    data class AddToFavorites(val id: Any, val title: String) : ListEvent()

    /** An item's heart tapped while it is a favourite: [id] is removed from the favourites. */
    data class RemoveFromFavorites(val id: Any, val title: String) : ListEvent()

    /** An item tapped: its route opens with its [id]. */
    data class FavoriteElementClicked(val id: Any) : ListEvent()

    /** The favourites' ids changed. */
    data class MyFavoritesUpdated(val ids: Set<Any>) : ListEvent()

    /** The user's interests changed. */
    data class MyInterestsUpdated(val interests: Set<String>) : ListEvent()

    /** The filter bar's choice changed: [predicate] is the filter now applied. */
    data class FilterChanged(val predicate: FilteringPredicate.FilteringPredicateComputed?) : ListEvent()
}
