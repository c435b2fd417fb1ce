/*
 * Gives the login code the name LoginService for app.core.SessionProvider.
 */
package login

typealias LoginService = app.core.SessionProvider
