package app.links

import com.allevan.core.content.recipe.ContentRecipeKey
import com.allevan.core.data.KiboSerializable
import com.allevan.core.data.writeToPath
import com.allevan.lorroren.links.LinksConfiguration
import com.allevan.lorroren.links.LinksConfigurationHolder
import recipes.ConfigurationRecipe

/** The content's links recipe (bound as the links' "recipe"): its file sets the links configuration. */
open class LinksConfig(configurationHolder: LinksConfigurationHolder) :
    ConfigurationRecipe<LinksConfiguration, LinksConfigurationHolder>(
        configurationHolder,
        KiboSerializable.Companion::decodeFromString,
        ::writeToPath,
    ) {
    override val key: ContentRecipeKey = ContentRecipeKey("Links", 1)

    override val recipeName: String = "links"
}
