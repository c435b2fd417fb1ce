package commands

// The name this package's files use for the deferred commands' runner, joined to it.

typealias DeferredCommand = app.deferred.commands.DeferredCommandRunner
