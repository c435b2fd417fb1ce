package storage

/** The draft content's name for the content's file store, joined to it. */
typealias StorageManager = contentstorage.ContentStorage
