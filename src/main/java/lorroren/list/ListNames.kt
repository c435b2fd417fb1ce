package lorroren.list

// The list files' names for the list view model's classes, joined to them.

typealias ListSelection = com.allevan.lorroren.list.viewmodel.SelectedList
