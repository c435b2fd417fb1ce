package app.secrets

/** A secret the app needs is not among the build's secrets. */
class SecretsException(message: String, cause: Throwable?) : Exception(message, cause)
