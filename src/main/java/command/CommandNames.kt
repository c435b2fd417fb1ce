package command

/** The app review assembly's name for a command bound under its key. */
typealias Command = app.bindings.JsonCommandChecker
