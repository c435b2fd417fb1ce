package searchscreen

/** The search assembly's name for the search screen. */
typealias SearchScreen = screens.SearchScreen
