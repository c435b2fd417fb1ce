/*
 * Exposes account state by wrapping the AppComponent store's state flow in an AccountModule.
 */
package com.allevan.pelvalia.account

import accountbinding.AccountModule
import appcore.AppComponent
import appstate.StateBuilder
import com.allevan.lorroren.accountprovider.AccountProvider
import component.Provider

class AccountProviderImpl(
    private val appComponent: Provider<AppComponent>
) : AccountProvider {

    companion object {
        val KEY = AccountProvider.Key()
    }

    /**
     * This is a getter, not a stored value, so each read fetches AppComponent again and builds a
     * new AccountModule from its store.
     */
    override val module: AccountModule
        get() = AccountModule(
            state = StateBuilder.create(appComponent.get().store).build().stateFlow
        )

}
