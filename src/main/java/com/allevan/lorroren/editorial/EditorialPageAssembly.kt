/*
 * Wires the editorial page feature: a page repository bound as a singleton under Unit, recipe and
 * recipe-override factories bound under string qualifiers, and a layout factory registered under
 * the page's feature key. All wiring happens in assemble; configure does nothing.
 */
package com.allevan.lorroren.editorial

import app.di5.FeatureModule
import context.ModuleContext
import factories.EditorialRepositoryFactory
import factories.LayoutFactory
import editorialfactories.RecipeFactory
import editorialfactories.RecipeOverrideFactory
import features.registerFeature
import pages.EditorialPageRepository
import recipes.Recipe
import recipes.RecipeOverride
import registry.BindingScope
import registry.ComponentRegistry

class EditorialPageAssembly : FeatureModule {

    override fun assemble(componentRegistry: ComponentRegistry) {
        // SINGLETON scope, unlike the PROVIDER bindings below.
        componentRegistry
            .register(EditorialPageRepository::class, BindingScope.SINGLETON, Unit, EditorialRepositoryFactory())

        // Lookups for Recipe and RecipeOverride must pass these exact qualifiers, "recipe" and
        // "recipeOverride".
        componentRegistry
            .register(Recipe::class, BindingScope.PROVIDER, "recipe", RecipeFactory())

        componentRegistry
            .register(RecipeOverride::class, BindingScope.PROVIDER, "recipeOverride", RecipeOverrideFactory())

        registerFeature(
            componentRegistry,
            EditorialPage.FEATURE_KEY,
            LayoutFactory()
        )
    }

    override fun configure(moduleContext: ModuleContext) {}
}
