package interests.presentation

import android.content.Context
import com.allevan.core.content.recipe.ContentRecipeKey
import com.allevan.core.data.KiboSerializable
import com.allevan.core.data.writeToPath
import com.allevan.lorroren.interests.recipe.InterestsConfiguration
import com.allevan.lorroren.interests.recipe.InterestsConfigurationHolder
import java.io.File
import recipes.ConfigurationRecipe
import recipes.ContextRecipe

/** The content's interests recipe (bound as its "recipe" part): its file sets the interests configuration. */
open class InterestsPresenter(
    holder: InterestsConfigurationHolder,
) : ConfigurationRecipe<InterestsConfiguration, InterestsConfigurationHolder>(
    holder,
    KiboSerializable.Companion::decodeFromString,
    ::writeToPath
) {
    override val key: ContentRecipeKey = ContentRecipeKey("Interests", 1)

    override val recipeName: String = "interests"
}

/** The local override of the interests configuration ("recipeOverride"): the app's own interests.json, when there is one. */
class InterestsScreenViewModel(
    val context: Context,
    holder: InterestsConfigurationHolder,
) : InterestsPresenter(holder), ContextRecipe {

    override val name: String = recipeName

    fun apply() {
        val file = destinationFile(context)
        if (file.exists()) apply(file)
    }

    override suspend fun saveToFile(destination: File) {
        super.saveToFile(destinationFile(context))
    }
}
