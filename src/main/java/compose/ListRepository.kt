package compose

/** The list view model's name for the layouts' data repository (where a list keeps its saved filtering). */
typealias ListRepository = layoutdata.LayoutDataRepository
