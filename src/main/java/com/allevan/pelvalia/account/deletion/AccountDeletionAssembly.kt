package com.allevan.pelvalia.account.deletion

import accountdeletion.AccountDeletionViewModel
import accountdeletion.Condition
import app.account.deletion.ViewModelProviderBinding
import androidx.lifecycle.s0_2
import app.di5.FeatureModule
import component.ComponentRemover
import deletionbinding.ConditionBinding
import deletionbinding.ViewModelFactory
import deletionfeature.AccountDeletionFeature
import di.BindingScope
import di.ComponentRegistry
import feature.registerFeature
import app.module.bindings.FeatureBinder

class AccountDeletionAssembly : FeatureModule {

    override fun register(registry: ComponentRegistry) {
        registry.registerFeature(AccountDeletionFeature.FEATURE_KEY, FeatureBinder(1))

        // Bound per request, keyed by the view model class
        registry.bind(
            s0_2::class,
            BindingScope.PROVIDER,
            AccountDeletionViewModel::class.java,
            ViewModelProviderBinding(ViewModelFactory(1))
        )

        // Unit key means Condition has one unkeyed binding, created per request like the view
        // model binding above.
        registry.bind(Condition::class, BindingScope.PROVIDER, Unit, ConditionBinding(2))
    }

    /**
     * Unregistering removes nothing; the feature and both bindings stay registered.
     */
    override fun unregister(remover: ComponentRemover) = Unit
}
