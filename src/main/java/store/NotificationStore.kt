package store

/** The name NotificationAssembly gives the notification store, joined to it. */
typealias NotificationStore = notifications.NotificationStore
