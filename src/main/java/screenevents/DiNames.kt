/*
 * Lets this package call the screen parameter provider ScreenViewEvent instead.
 */
package screenevents

typealias ScreenViewEvent = screenparams.ScreenParameterProvider
