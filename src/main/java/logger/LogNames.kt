package logger

// The names the files use for the app's logger (logging.Logger) and its functions, joined to them.

/** Java's name of the logger, and what the environment makes: a logging.Logger and an app.logging.AppLogger. */
class Logger : app.logging.AppLogger()
