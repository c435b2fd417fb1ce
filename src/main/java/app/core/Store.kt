package app.core

/** The local storage a configuration store saves into. */
typealias Store = LocalStorage
