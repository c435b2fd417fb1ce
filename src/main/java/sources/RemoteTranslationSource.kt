package sources

import app.localization.LocalizationSource
import com.allevan.core.content.recipe.ContentRecipeKey
import java.io.File
import kotlinx.serialization.json.Json
import recipes.ContentRecipe

/** The content's localization (bound as its "recipe" part, `Localization` v1): its file's texts go to the repository. */
class RemoteTranslationSource(val json: Json, val translationRepository: LocalizationSource) : ContentRecipe {

    override val key: ContentRecipeKey = ContentRecipeKey("Localization", 1)

    override val recipeName: String = "localization"

    override fun apply(file: File) = translationRepository.update(file.readText())
}
