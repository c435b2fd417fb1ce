package com.allevan.core.asset.recipe

import app.config.ConfigurationStore
import app.core.LocalStorage
import com.allevan.core.content.recipe.ContentRecipeKey
import com.allevan.core.data.KiboSerializable
import com.allevan.core.data.writeToPath
import kotlinx.coroutines.CoroutineScope
import recipes.ConfigurationRecipe

/** The content's assets (its assets recipe's configuration, kept under `assets_config`), looked up by id. */
class RecipeRepository(store: LocalStorage, scope: CoroutineScope) :
    ConfigurationStore<AssetsConfiguration>(store, scope, AssetsConfiguration.serializer(), "assets_config"),
    recipes.RecipeRepository {

    override fun asset(id: String): Asset? = configuration.value?.assets?.firstOrNull { it.id == id }
}

/** The content's assets recipe (bound as the assets' "recipe"): its file lists the assets. */
class AssetsRecipe(repository: RecipeRepository) : ConfigurationRecipe<AssetsConfiguration, RecipeRepository>(
    repository,
    KiboSerializable.Companion::decodeFromString,
    ::writeToPath
) {
    override val key: ContentRecipeKey = ContentRecipeKey("Assets", 1)

    override val recipeName: String = "assets"
}
