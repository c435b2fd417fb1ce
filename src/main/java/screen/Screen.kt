/*
 * Gives v4.Screen the name screen.Screen so callers can import it here.
 */
package screen

typealias Screen = v4.Screen
