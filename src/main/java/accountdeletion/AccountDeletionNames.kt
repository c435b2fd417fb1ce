package accountdeletion

// The account deletion assembly's name for its view model, joined to it.

typealias AccountDeletionViewModel = app.account.deletion.AccountDeletionViewModel
