package v4

/** The device linking command's name for the screen a command runs on, joined to it. */
typealias Router = androidx.fragment.app.Fragment
