package contentreading

import com.allevan.core.content.manager.ContentConfiguration
import com.allevan.core.content.recipe.ContentRecipeInfo
import java.io.File

/** Reads the recipes of an opened archive. */
class ContentReader {

    /** The recipes enabled in the configuration (config.json) of the archive opened in [directory]. */
    fun recipeInfos(directory: File): Set<ContentRecipeInfo> =
        ContentConfiguration.loadConfiguration(directory).recipes.filter { it.enabled }.map { it.key }.toSet()
}
