/*
 * Gives the app's user provider a second name within this package.
 */
package user

typealias UserService = app.core.UserProvider
