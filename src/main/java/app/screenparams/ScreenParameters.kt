/*
 * Gives this package its own name for screenparams.ScreenParameterProvider.
 */
package app.screenparams

typealias ScreenParameters = screenparams.ScreenParameterProvider
