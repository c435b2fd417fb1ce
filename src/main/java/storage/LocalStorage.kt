/*
 * Three storage names all join app.core.LocalStorage; the query joins StorageKey, the provider
 * StorageProvider.
 */
package storage

typealias LocalStorage = app.core.LocalStorage

typealias LocalStorageService = app.core.LocalStorage

typealias StorageService = app.core.LocalStorage

typealias LocalStorageQuery = app.storage.StorageKey

typealias LocalStorageProviderService = app.storage.StorageProvider
