package tracking

// The onboarding pages' name for the screen view they track (screenparams.ScreenParameterProvider), joined to it.

typealias TrackedScreen = screenparams.ScreenParameterProvider
