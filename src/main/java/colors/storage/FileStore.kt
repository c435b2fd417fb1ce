package colors.storage

import com.allevan.core.content.recipe.ContentRecipeKey
import com.allevan.core.data.KiboSerializable
import com.allevan.core.data.writeToPath
import com.allevan.lorroren.color.ColorsConfiguration
import java.io.File
import recipes.ConfigurationRecipe

/**
 * The content's colour recipe (bound as the colours' "recipe"): its file sets the colour configuration;
 * [handleFile] writes the configuration to a file.
 */
open class FileStore(store: ColorsConfigurationStore) : ConfigurationRecipe<ColorsConfiguration, ColorsConfigurationStore>(
    store,
    KiboSerializable.Companion::decodeFromString,
    ::writeToPath
) {
    override val key: ContentRecipeKey = ContentRecipeKey("Colors", 1)

    override val recipeName: String = "colors"

    open val name: String
        get() = recipeName

    open fun storageName(): String = name

    open suspend fun handleFile(file: File) = saveToFile(file)
}
