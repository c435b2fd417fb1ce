package attendee

/** The registration's names for the attendee API and the registration's view model, joined to them. */
typealias AttendeeService = app.di4.PelvaliaApi

typealias RegistrationAttendee = registration.RegistrationViewModel
