package regions

/** The location region condition's name for the typed values (its regions), joined. */
typealias LocationRegionsStore = storage.Preferences
