/*
 * Registers two singletons, AppServices and SessionApi, in the dependency container, each with a
 * Unit qualifier and its own factory object.
 */
package com.allevan.app

import app.features.FeatureBindings
import app.setup.ModuleDefinition
import app.secrets.AppServices
import app.di5.FeatureModule
import nq.DependencyContainer
import nq.Lifetime
import oq.Resolver
import session.SessionApi

class MainAppAssembly : FeatureModule {
    override fun register(container: DependencyContainer) {
        val moduleDefinition = ModuleDefinition(0)
        container.define(AppServices::class, Lifetime.SINGLETON, Unit, moduleDefinition)
        val featureBindings = FeatureBindings(1)
        container.define(SessionApi::class, Lifetime.SINGLETON, Unit, featureBindings)
    }

    /**
     * Nothing runs once the container reports registration.
     */
    override fun onRegistered(resolver: Resolver) = Unit
}
