package core

/** The list reducer's name for the app's local storage, where the user's interests are kept (its preferences). */
typealias MyInterestsStore = app.core.LocalStorage
