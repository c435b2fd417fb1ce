/*
 * Registers the content's assets repository and the assets recipe that fills it.
 */
package com.allevan.core.asset

import app.core.LocalStorage
import app.di5.FeatureModule
import com.allevan.core.asset.recipe.AssetsRecipe
import com.allevan.core.asset.recipe.RecipeRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import registry.BindingScope
import registry.ComponentRegistry

/** The content's assets: their repository (filled by the assets recipe) and the recipe. */
class AssetsAssembly : FeatureModule {
    override fun register(container: ComponentRegistry) {
        container.declare(RecipeRepository::class, BindingScope.SINGLETON, Unit) {
            // One repository for the app, kept in the configuration storage, with a scope on the
            // IO dispatcher.
            RecipeRepository(get<LocalStorage>("ConfigurationLocalStorage"), CoroutineScope(Dispatchers.IO))
        }
        // The recipes interface resolves to that same singleton, so its readers see what the
        // recipe wrote.
        container.declare(recipes.RecipeRepository::class, BindingScope.PROVIDER, Unit) { get<RecipeRepository>() }
        container.declare(AssetsRecipe::class, BindingScope.PROVIDER, "recipe") { AssetsRecipe(get()) }
    }
}
