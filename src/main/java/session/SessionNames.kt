package session

// The ad page's name for the user's session (app.core.UserProvider), joined to it.

typealias Session = app.core.UserProvider
