package colorstores

/** The content's colour recipe (bound as "recipe"): its file sets the colour configuration. */
typealias ColorsRecipeStore = colors.storage.FileStore
