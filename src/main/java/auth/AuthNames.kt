/*
 * Joins the auth package's AuthRepository name to the route controller type.
 */
package auth

typealias AuthRepository = app.navigation.RouteController
