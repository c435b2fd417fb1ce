package app.registration

/** A link the route controller opens for a feature: its address. */
class RegistrationLink(val url: String)
