/*
 * Registers factories for the command resolver and the command executor with the component
 * registry; configure does nothing.
 */
package com.allevan.lorroren.commands.system

import app.bindings.CommandExecutor
import app.configuration.ModuleConfiguration
import app.di5.FeatureModule
import app.registry.BindingScope
import app.registry.ComponentRegistry
import app.scope.AutomationScope

internal class CommandAssembly : FeatureModule {

    override fun register(registry: ComponentRegistry) {

        registry.register(
            CommandResolver::class,
            BindingScope.PROVIDER,
            Unit
        ) { DefaultCommandResolver() }

        // Each call to this factory builds its own DefaultCommandResolver and AutomationScope
        // rather than looking up the CommandResolver binding above.
        registry.register(
            CommandExecutor::class,
            BindingScope.PROVIDER,
            Unit
        ) { ConcreteCommandExecutor(DefaultCommandResolver(), AutomationScope()) }
    }

    override fun configure(configuration: ModuleConfiguration) {}

}
