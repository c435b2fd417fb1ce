package prefs

/** The overlay's name for the current user's preferences holder (its local storage), joined to it. */
typealias Preferences = app.core.UserProvider
