package app.secrets

/** The build-time secrets (API keys by name), bound once by MainAppAssembly. */
class SecretsHolder(@JvmField val secrets: Map<String, String>)

/** MainAppAssembly's name for the same binding. */
typealias AppServices = SecretsHolder
