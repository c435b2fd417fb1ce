package v4

/** The screen a command runs on (CommandContext), under the name the command executor uses. */
typealias CommandHost = androidx.fragment.app.Fragment
