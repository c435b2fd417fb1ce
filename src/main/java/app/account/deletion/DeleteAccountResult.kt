package app.account.deletion

/** The outcome of an account deletion (DeleteAccountRepository.deleteAccount). */
enum class DeleteAccountResult { SUCCESS, FAILURE }
