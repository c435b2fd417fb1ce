/*
 * Binds the deferred command as a singleton and, at start, builds it ahead of first use when a
 * Context can be resolved; start relies on the binding made in register.
 */
package com.allevan.core.deferredcommand

import android.content.Context
import app.di5.FeatureModule
import bindings.DeferredCommandFactory
import commands.DeferredCommand
import container.ComponentContainer
import parameters.ComponentParams
import registry.BindingScope
import registry.ComponentRegistry
import resolution.requireResolved

class DeferredCommandAssembly : FeatureModule {
    override fun register(compositionRoot: ComponentRegistry) {
        // Registered under the Unit qualifier, so it must be resolved with Unit as well, as start
        // does.
        compositionRoot.register(DeferredCommand::class, BindingScope.SINGLETON, Unit, DeferredCommandFactory(1))
    }

    override fun start(compositionRoot: ComponentContainer) {
        // start needs a container that is also a ComponentRegistry; any other container makes this
        // cast throw ClassCastException.
        val registry = compositionRoot as ComponentRegistry
        // The command singleton is only created once a Context can be resolved
        if ((registry.resolve(Context::class, Unit, ComponentParams()).value as Context?) != null) {
            // The result is discarded: the call only forces the singleton to be built now rather
            // than on first lookup.
            requireResolved(registry.resolve(DeferredCommand::class, Unit, ComponentParams())) as DeferredCommand
        }
    }
}
