package searchscreen

/** The search assembly's name for the search screen. */
typealias SearchScreen = com.allevan.lorroren.search.SearchFragment
