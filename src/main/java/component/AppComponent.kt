/*
 * Joins this package's name AppComponent to app.core.SessionProvider.
 */
package component

typealias AppComponent = app.core.SessionProvider
