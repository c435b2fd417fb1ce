package com.allevan.lorroren.accountprovider

/** Finds the account provider bound under a key; null when none is bound. */
interface AccountProviderResolver {
    fun resolve(key: AccountProvider.Key): AccountProvider?
}
