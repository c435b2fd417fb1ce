package event

/** The data an `app.listener.EventListener` is handed; its one user reads nothing of it. */
open class Event
