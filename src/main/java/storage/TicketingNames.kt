package storage

/** The ticket providers, by the key their data is kept under. */
enum class TicketProviderType(val key: String) { SHOWCLIX("showclix") }

/** The Showclix files' names for the session ([app.core.SessionProvider]: the store its values are kept in). */
typealias AppStorage = app.core.SessionProvider

typealias TicketingSettings = app.core.SessionProvider

typealias PersistentDataStore = com.allevan.lorroren.links.resolver.LinkResolver
