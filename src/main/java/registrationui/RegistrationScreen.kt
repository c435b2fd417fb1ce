package registrationui

/** The device linking command's name for the registration's screen, joined to it. */
typealias RegistrationScreen = app.registration.RegistrationFragment
