package config

/** The app's configuration the overlay and the root view are given (held only; nothing reads it yet). */
class AppConfig
