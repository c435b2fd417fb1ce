package command

/** The assemblies' names for a command bound under its key (what the command resolver looks up), joined to it. */
typealias CommandHandler = app.bindings.JsonCommandChecker

typealias Command = app.bindings.JsonCommandChecker
