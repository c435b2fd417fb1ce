package app.searchbindings

/** This package's name for the event's search provider definitions. */
typealias SearchProviderBindings = eventwiring.SearchProviderBindings
