package app.app

/** The location service's name for the current user, joined. */
typealias UserSession = app.core.UserProvider
