/*
 * Runs one account deletion through the view model's repository. It then records a success or
 * failure metric and publishes the matching state through the view model.
 */
package app.account.deletion

class PrimaryButtonClickCoroutine(
    private val viewModel: AccountDeletionViewModel,
    private val accountId: String,
) {
    suspend fun run() {
        val stateLiveData = viewModel.state
        val metricsService = viewModel.metricsService
        // Suspends until the repository answers. In both branches the metric is tracked before the
        // state value is set.
        val result = viewModel.repository.deleteAccount(accountId)
        when (result) {
            DeleteAccountResult.SUCCESS -> {
                metricsService.track(AccountDeletionViewModel.Success("account_deletion/success"))
                stateLiveData.value = AccountDeletionViewModel.State.SUCCESS
            }

            DeleteAccountResult.FAILURE -> {
                // The failure branch mirrors the success branch, with its own event name and
                // state.
                metricsService.track(AccountDeletionViewModel.Fail("account_deletion/fail"))
                stateLiveData.value = AccountDeletionViewModel.State.FAIL
            }
        }
    }
}
