package cache

/** The widget collections' name for a configuration kept in a local storage, joined to it. */
typealias CacheBase<T> = app.config.ConfigurationStore<T>
