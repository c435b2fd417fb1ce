package app.core

/** The check-in's name for the registered attendee's session (its JWT), joined to it. */
typealias UserSession = session.SessionProvider
