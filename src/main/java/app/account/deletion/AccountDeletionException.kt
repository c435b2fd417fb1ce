/*
 * An exception subclass that carries only the message passed to its constructor.
 */
package app.account.deletion

class AccountDeletionException(message: String) : Exception(message)
