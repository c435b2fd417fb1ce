package search

/** The maps assembly's name for a search provider. */
typealias SearchProvider = searchproviders.SearchProvider
