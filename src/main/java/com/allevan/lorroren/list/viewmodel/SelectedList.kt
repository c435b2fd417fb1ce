package com.allevan.lorroren.list.viewmodel

/**
 * The lists a list screen narrows its items to (ListState.selectedList): the user's favourites, their
 * interests. ListState's serializer encodes it by name (lorroren.list.SelectedListProvider).
 */
enum class SelectedList { MyFavorites, MyInterests }
