package command

/** The assemblies' name for a command bound under its key (what the command resolver looks up), joined to it. */
typealias CommandHandler = app.bindings.JsonCommandChecker
