package presenter

/** The registration assembly's names for the JWT's checks, joined to them. */
typealias RegistrationPresenter = logout.JwtExpirationChecker

typealias JwtExpirationChecker = logout.LogoutJwtChecker
