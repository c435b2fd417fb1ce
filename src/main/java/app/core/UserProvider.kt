package app.core

/** The current user: [store] is the local storage of that user's values (preferences). */
class UserProvider(val store: LocalStorage)
