package app.setup

/** The start's name for the Sentry scope callbacks (kind 0 tags the scope from the application). */
typealias SentryScopeConfigurator = ScopeTagger
