/*
 * Names the redirection hash provider type LayoutHost.
 */
package app.layout

typealias LayoutHost = redirection.RedirectionHashProvider
