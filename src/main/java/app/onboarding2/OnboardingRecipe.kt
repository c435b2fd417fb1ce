package app.onboarding2

import android.content.Context
import com.allevan.core.content.recipe.ContentRecipeKey
import com.allevan.core.data.KiboSerializable
import com.allevan.core.data.writeToPath
import com.allevan.lorroren.onboarding.recipe.OnboardingConfiguration
import com.allevan.lorroren.onboarding.recipe.OnboardingConfigurationStore
import java.io.File
import recipes.ConfigurationRecipe
import recipes.ContextRecipe

/** The content's onboarding recipe (bound as its "recipe" part): its file sets the onboarding configuration. */
internal open class OnboardingRecipe(
    configurationStore: OnboardingConfigurationStore,
) : ConfigurationRecipe<OnboardingConfiguration, OnboardingConfigurationStore>(
    configurationStore,
    KiboSerializable.Companion::decodeFromString,
    ::writeToPath
) {
    override val key: ContentRecipeKey = ContentRecipeKey("Onboarding", 1)

    override val recipeName: String = "onboarding"
}

/** The local override of the onboarding configuration ("recipeOverride"): the app's own onboarding.json, when there is one. */
internal class RecipeOverride(
    val context: Context,
    configurationStore: OnboardingConfigurationStore,
) : OnboardingRecipe(configurationStore), ContextRecipe {

    override val name: String = recipeName

    fun apply() {
        val file = destinationFile(context)
        if (file.exists()) apply(file)
    }

    override suspend fun saveToFile(destination: File) {
        super.saveToFile(destinationFile(context))
    }
}
