package app.providers

/** This package's name for the search screen's entry sources. */
typealias SearchProvider = searchproviders.SearchProvider
