/*
 * Registers DraftContentCommand as a CommandHandler under DraftContentKeys.commandKey, so lookups
 * with that key reach it; configure is empty.
 */
package com.allevan.lorroren.draftcontent

import app.di5.FeatureModule
import command.CommandHandler
import context.ModuleContext
import registry.BindingScope
import registry.ComponentRegistry

class DraftContentAssembly : FeatureModule {
    override fun assemble(
        componentRegistry: ComponentRegistry
    ) {
        componentRegistry.register(
            CommandHandler::class,
            BindingScope.PROVIDER,
            DraftContentKeys.commandKey
        ) {
            DraftContentCommand()
        }
    }

    override fun configure(
        moduleContext: ModuleContext
    ) {
    }
}
