/*
 * Adds an Android Context to the maps recipe so saving ignores the requested destination and
 * writes to the file destinationFile derives from that context.
 */
package app.maps.recipe

import android.content.Context
import com.allevan.maps.recipe.MapsConfigurationHolder
import recipes.ContextRecipe
import java.io.File

class MapsRecipeWithContext(
    val context: Context,
    mapsConfigurationHolder: MapsConfigurationHolder
) : MapsRecipe(mapsConfigurationHolder), ContextRecipe {

    override val name: String = recipeName

    override suspend fun saveToFile(destination: File) {
        super.saveToFile(destinationFile(context))
    }
}
