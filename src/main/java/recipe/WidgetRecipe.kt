package recipe

import android.content.Context
import com.allevan.core.content.recipe.ContentRecipeKey
import com.allevan.core.data.KiboSerializable
import com.allevan.core.data.writeToPath
import com.allevan.lorroren.widgets.WidgetCollectionConfiguration
import com.allevan.lorroren.widgets.WidgetCollectionConfigurationCache
import java.io.File
import recipes.ConfigurationRecipe
import recipes.ContextRecipe

/** The content's widget collection recipe: its file sets the widget collections' configuration. */
internal open class WidgetRecipe(cache: WidgetCollectionConfigurationCache) :
    ConfigurationRecipe<WidgetCollectionConfiguration, WidgetCollectionConfigurationCache>(cache, KiboSerializable.Companion::decodeFromString, ::writeToPath) {
    override val key: ContentRecipeKey = ContentRecipeKey("WidgetCollection", 1)

    override val recipeName: String = "widget_collection"
}

/** The local override of the widget collections' configuration: the app's own widget_collection.json. */
internal class WidgetRecipeOverride(val context: Context, cache: WidgetCollectionConfigurationCache) : WidgetRecipe(cache), ContextRecipe {
    override val name: String = recipeName

    override suspend fun saveToFile(destination: File) {
        super.saveToFile(destinationFile(context))
    }
}
