/*
 * Gives app.core.LocalStorage the name LocalStorage inside this package.
 */
package localstorage

typealias LocalStorage = app.core.LocalStorage
