package notification

/** The reminders' name for the authorization status, joined to it. */
typealias AuthorizationStatus = permissions.AuthorizationStatus
