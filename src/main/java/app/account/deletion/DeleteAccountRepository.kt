/*
 * Contract for deleting one account by its id, suspending until a result value comes back.
 */
package app.account.deletion

interface DeleteAccountRepository {
    suspend fun deleteAccount(accountId: String): DeleteAccountResult
}
