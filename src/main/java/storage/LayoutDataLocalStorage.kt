package storage

/** The layouts' local storage: a LocalStorage on the layout data's own store (below). */
typealias LayoutDataLocalStorage = app.core.LocalStorage

/** The layout data's store of strings, kept in memory (one for the app: bound as a singleton). */
typealias LayoutDataLocalStorageContainer = app.core.FallbackLocalStorage
