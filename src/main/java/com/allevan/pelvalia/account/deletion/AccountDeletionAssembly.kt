package com.allevan.pelvalia.account.deletion

import accountdeletion.AccountDeletionViewModel
import androidx.lifecycle.ViewModel
import app.di5.FeatureModule
import component.ComponentRemover
import deletionfeature.AccountDeletionFeature
import di.BindingScope
import di.ComponentRegistry
import feature.registerFeature

class AccountDeletionAssembly : FeatureModule {

    override fun register(registry: ComponentRegistry) {
        registry.registerFeature(AccountDeletionFeature.FEATURE_KEY) { AccountDeletionFeature() }

        // Bound per request, keyed by the view model class
        registry.bind(
            ViewModel::class,
            BindingScope.PROVIDER,
            AccountDeletionViewModel::class.java,
        ) { params -> AccountDeletionViewModel(PelvaliaDeleteAccountRepository(get(), get(), get(), get(), appcore.AppCore(get()), get(), params.values.first() as String), get<com.allevan.core.metrics.service.AggregateMetricsService>(), kotlinx.coroutines.Dispatchers.IO) }

        // Unit key means Condition has one unkeyed binding, created per request like the view
        // model binding above.
        // registry.bind(Condition::class, BindingScope.PROVIDER, Unit, ConditionBinding(2)) (its condition declared nowhere, resolved by nothing)
    }

    /**
     * Unregistering removes nothing; the feature and both bindings stay registered.
     */
    override fun unregister(remover: ComponentRemover) = Unit
}
