/*
 * An exception subclass that carries only the message passed to its constructor.
 */
package app.account.deletion

class AccountDeletionFailure(message: String) : Exception(message)
