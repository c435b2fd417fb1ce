package app.core

/** The inbox view model's name for the current user's provider. */
typealias AppConfig = UserProvider
