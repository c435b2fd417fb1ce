/*
 * Gives the app's LocalStorage the name StoreBase in this package.
 */
package base

typealias StoreBase = app.core.LocalStorage
