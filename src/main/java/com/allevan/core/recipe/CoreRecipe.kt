package com.allevan.core.recipe

import android.content.Context
import com.allevan.core.content.recipe.ContentRecipeKey
import com.allevan.core.data.KiboSerializable
import com.allevan.core.data.writeToPath
import java.io.File
import recipes.ConfigurationRecipe
import recipes.ContextRecipe

/** The content's core recipe (bound as the core's "recipe"): its file sets the core configuration. */
open class CoreRecipe(
    coreConfigHolder: CoreConfigHolder<CoreConfiguration>,
) : ConfigurationRecipe<CoreConfiguration, CoreConfigHolder<CoreConfiguration>>(
    coreConfigHolder,
    KiboSerializable.Companion::decodeFromString,
    ::writeToPath
) {
    override val key: ContentRecipeKey = ContentRecipeKey("Core", 1)

    override val recipeName: String = "core"
}

/** The local override of the core configuration ("recipeOverride"): the app's own core.json, when there is one. */
class CoreRecipeOverride(
    val context: Context,
    coreConfigHolder: CoreConfigHolder<CoreConfiguration>,
) : CoreRecipe(coreConfigHolder), ContextRecipe {

    override val name: String = recipeName

    fun apply() {
        val file = destinationFile(context)
        if (file.exists()) apply(file)
    }

    override suspend fun saveToFile(destination: File) {
        super.saveToFile(destinationFile(context))
    }
}
