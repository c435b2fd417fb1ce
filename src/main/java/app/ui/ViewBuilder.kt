/*
 * Makes the review package's ViewBuilder usable under this package's name.
 */
package app.ui

typealias ViewBuilder = app.review.ViewBuilder
