/*
 * Binds FirebaseProvider and ConsentController under the SINGLETON scope with a Unit qualifier,
 * each built by its own factory object; configure does nothing.
 */
package com.allevan.firebase

import firebase.ProviderConstructorRef
import container.ConfigContext
import di.BindingScope
import di.ComponentRegistry
import app.di5.FeatureModule
import firebase.ConsentController
import firebase.FirebaseProvider
import firebase.FirebaseResolver

class FirebaseAssembly : FeatureModule {

    override fun register(registry: ComponentRegistry) {

        registry.bind(FirebaseProvider::class, BindingScope.SINGLETON, Unit, ProviderConstructorRef(1))

        registry.bind(ConsentController::class, BindingScope.SINGLETON, Unit, FirebaseResolver())

    }

    override fun configure(config: ConfigContext) {

    }
}
