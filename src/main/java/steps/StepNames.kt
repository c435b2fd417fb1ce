package steps

/** The registration assembly's names for the registration's steps, joined to them. */
typealias CopyRoutine = plugins.CopyRoutineImpl

typealias RemoteState = plugins.RemoteState

typealias RegistrationRecipeStep = recipesteps.RegistrationRecipeStep
