package com.allevan.core.location.recipe

import android.content.Context
import com.allevan.core.content.recipe.ContentRecipeKey
import java.io.File
import kotlinx.serialization.json.Json
import location.source.ConfigurationSource
import recipes.ContentRecipe

/** The content's location configuration (bound as its "recipe" part): its file goes to the source. */
open class LocationRecipe(val json: Json, val configurationSource: ConfigurationSource) : ContentRecipe {
    override val key = ContentRecipeKey("Location", 1)

    override val recipeName = "location"

    override fun apply(file: File) {
        configurationSource.configFlow.value = json.decodeFromString(LocationConfiguration.serializer(), file.readText())
    }
}

/**
 * The local override of the location configuration (bound as its "recipeOverride" part): the app's
 * own copy, [NAME] in its files directory, goes to the source when there is one.
 */
class LocationRecipeOverride(val context: Context, json: Json, configurationSource: ConfigurationSource) :
    LocationRecipe(json, configurationSource) {

    fun apply() {
        val file = File(context.filesDir, NAME)
        if (file.exists()) apply(file)
    }

    companion object {
        const val NAME = "location.json"
    }
}
