package remotestate

/** The registration's name for the remote state store, joined to it. */
typealias RemoteStateDispatcher = app.services.RemoteStateStore
