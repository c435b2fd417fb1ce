package app.viewmodels

/** What the logout screen (LeapScreen) shows: its [title] and its button's [text]. */
data class LeapScreenState(@JvmField val title: String, @JvmField val text: String)
