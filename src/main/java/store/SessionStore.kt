package store

/** PelvaliaAssembly's name for the attendee's session, joined to it. */
typealias SessionStore = session.SessionProvider
