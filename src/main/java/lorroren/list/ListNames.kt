/*
 * Each alias below is the same type as its target, so a when over ListEvent or a check on the
 * selected list matches these short names exactly as it would the view model's own classes.
 */
package lorroren.list

// The list files' names for the list view model's classes, joined to them.

typealias ListSelection = com.allevan.lorroren.list.viewmodel.SelectedList

typealias ToggleMyFavorites = com.allevan.lorroren.list.viewmodel.ListEvent.ToggleMyFavorites
typealias ToggleMyInterests = com.allevan.lorroren.list.viewmodel.ListEvent.ToggleMyInterests
typealias AddToFavorites = com.allevan.lorroren.list.viewmodel.ListEvent.AddToFavorites
typealias RemoveFromFavorites = com.allevan.lorroren.list.viewmodel.ListEvent.RemoveFromFavorites
typealias FavoriteElementClicked = com.allevan.lorroren.list.viewmodel.ListEvent.FavoriteElementClicked
/**
 * FavoritesUpdatesFlow and InterestsUpdatesFlow in ListContent.kt wrap each new set of favourite
 * ids or interests in one of these two events.
 */
typealias MyFavoritesUpdated = com.allevan.lorroren.list.viewmodel.ListEvent.MyFavoritesUpdated
typealias MyInterestsUpdated = com.allevan.lorroren.list.viewmodel.ListEvent.MyInterestsUpdated
typealias FilterChanged = com.allevan.lorroren.list.viewmodel.ListEvent.FilterChanged
