package sources

import android.content.Context
import app.localization.LocalizationSource
import java.io.File
import kotlinx.serialization.json.Json

/**
 * The local override of the localization (bound as its "recipeOverride" part): the app's own copy,
 * [NAME] in its files directory, goes to the repository when there is one.
 */
class LocalTranslationSource(val context: Context, val json: Json, val translationRepository: LocalizationSource) {

    fun apply() {
        val file = File(context.filesDir, NAME)
        if (file.exists()) translationRepository.update(file.readText())
    }

    companion object {
        const val NAME = "localization.json"
    }
}
