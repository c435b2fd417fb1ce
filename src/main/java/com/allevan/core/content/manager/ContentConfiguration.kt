/*
 * Loads the content configuration from config.json in the given directory, decoding it with a Json
 * instance resolved from the ServiceLocator. Each registered recipe provider's info becomes a
 * disabled Recipe, and the file's recipes follow those entries.
 */
package com.allevan.core.content.manager

import app.core.LogProvider
import app.core.Parameters
import app.core.ServiceLocator
import app.core.unwrapService
import com.allevan.core.content.recipe.ContentRecipeInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.io.File

@Serializable
internal data class ContentConfiguration(
    val recipes: List<Recipe>
) {
    @Serializable
    data class Recipe(
        val key: ContentRecipeInfo,
        val enabled: Boolean
    )

    companion object {
        /**
         * Entries are not merged, so a recipe that is both registered and in the file appears
         * twice, the disabled entry first.
         */
        fun loadConfiguration(contentDirectory: File): ContentConfiguration {
            val jsonFile = File(contentDirectory, "config.json")
            val json = unwrapService(
                (LogProvider.current() as ServiceLocator).resolve(Json::class, Unit, Parameters())
            ) as Json
            // Throws if config.json is missing or cannot be decoded, since nothing here catches
            // the error.
            val configFileContents = json.decodeFromString(serializer(), jsonFile.readText())

            // Registered recipes come first, followed by the ones from the configuration file
            return ContentConfiguration(
                recipes = RecipeProviderRegistry.providers
                    .map { Recipe(it.recipeInfo, false) } + configFileContents.recipes
            )
        }
    }
}
