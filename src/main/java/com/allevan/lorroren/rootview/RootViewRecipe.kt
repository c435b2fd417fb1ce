package com.allevan.lorroren.rootview

import android.content.Context
import com.allevan.core.content.recipe.ContentRecipeKey
import com.allevan.core.data.KiboSerializable
import com.allevan.core.data.writeToPath
import java.io.File
import recipes.ConfigurationRecipe
import recipes.ContextRecipe
import rootlayout.RootConfigStore

/** The content's root view recipe: its file sets the root view's configuration (the feature the root shows). */
internal open class RootViewRecipe(
    store: RootConfigStore,
) : ConfigurationRecipe<RootViewConfiguration, RootConfigStore>(store, KiboSerializable.Companion::decodeFromString, ::writeToPath) {
    override val key: ContentRecipeKey = ContentRecipeKey("RootView", 1)

    override val recipeName: String = "root_view"
}

/** The local override of the root view's configuration: the app's own root_view.json, when there is one. */
internal class RootViewRecipeOverride(val context: Context, store: RootConfigStore) : RootViewRecipe(store), ContextRecipe {
    override val name: String = recipeName

    fun apply() {
        val file = destinationFile(context)
        if (file.exists()) apply(file)
    }

    override suspend fun saveToFile(destination: File) {
        super.saveToFile(destinationFile(context))
    }
}
