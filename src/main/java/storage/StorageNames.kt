package storage

/** The draft content's name for the content's file store, joined to it. */
typealias StorageManager = contentstorage.ContentStorage

/** The widget collections' name for the local storage their configuration cache is kept in. */
typealias CacheStore = app.core.LocalStorage
