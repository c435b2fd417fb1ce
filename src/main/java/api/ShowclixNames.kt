/*
 * Lets this package refer to the Showclix service by a local name.
 */
package api

typealias ShowclixService = showclixservice.ShowclixService
