package app.links

import android.content.Context
import com.allevan.lorroren.links.LinksConfigurationHolder
import java.io.File
import recipes.ContextRecipe

/** The local override of the links configuration ("recipeOverride"): the app's own links.json, when there is one. */
class LinksContext(val context: Context, configurationHolder: LinksConfigurationHolder) :
    LinksConfig(configurationHolder), ContextRecipe {

    override val name: String = recipeName

    fun apply() {
        val file = destinationFile(context)
        if (file.exists()) apply(file)
    }

    override suspend fun saveToFile(destination: File) {
        super.saveToFile(destinationFile(context))
    }
}
