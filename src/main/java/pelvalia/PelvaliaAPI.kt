package pelvalia

/** The registration session's name for the attendee API, joined to it. */
typealias PelvaliaAPI = app.di4.PelvaliaApi
