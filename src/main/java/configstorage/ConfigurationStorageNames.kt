package configstorage

// The name this package's files use for the local storages' factory (storage.LocalStorageServiceFactory), joined to it.

typealias ConfigurationLocalStorageFactory = storage.LocalStorageServiceFactory
