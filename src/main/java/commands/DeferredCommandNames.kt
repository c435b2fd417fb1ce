package commands

// The name this package's files use for the deferred commands' runner, joined to it.

typealias DeferredCommand = app.deferred.commands.DeferredCommandRunner

/** The registration assembly's name for a command bound under its key, joined to it. */
typealias CommandHandler = app.bindings.JsonCommandChecker
