package config

/** The app's configuration the permission manager finds the app's context in: the core's `providers.ProviderFactory`. */
typealias AppConfiguration = providers.ProviderFactory
