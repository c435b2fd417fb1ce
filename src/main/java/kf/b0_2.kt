package kf

/** The shrinker's name for the current user (its store holds the user's preferences), as the reminders service asks for it. */
typealias b0_2 = app.core.UserProvider
