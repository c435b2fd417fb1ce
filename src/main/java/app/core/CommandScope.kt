package app.core

/** The app review command's name for the local storage it records its requests in. */
typealias CommandScope = LocalStorage
