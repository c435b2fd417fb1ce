/*
 * Binds the maps configuration holder to the generic configuration recipe, decoding with
 * KiboSerializable's decodeFromString and writing with writeToPath, under the key "Maps", 2 and
 * the name "maps".
 */
package app.maps.recipe

import com.allevan.core.content.recipe.ContentRecipeKey
import com.allevan.core.data.KiboSerializable
import com.allevan.core.data.writeToPath
import com.allevan.maps.recipe.MapsConfiguration
import com.allevan.maps.recipe.MapsConfigurationHolder
import recipes.ConfigurationRecipe
import recipes.ResettableRecipe

open class MapsRecipe(
    mapsConfigurationHolder: MapsConfigurationHolder
) : ConfigurationRecipe<MapsConfiguration, MapsConfigurationHolder>(
    mapsConfigurationHolder,
    KiboSerializable.Companion::decodeFromString,
    ::writeToPath
), ResettableRecipe {

    override val key: ContentRecipeKey = ContentRecipeKey("Maps", 2)

    /**
     * Clearing the holder makes MapsLocationRepository.getLocations return an empty list until a
     * configuration is set again.
     */
    override fun reset() {
        holder.configuration.value = null
    }

    override val recipeName: String = "maps"
}
