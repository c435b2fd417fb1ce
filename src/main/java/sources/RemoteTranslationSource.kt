package sources

import app.localization.LocalizationSource
import java.io.File
import kotlinx.serialization.json.Json

/** The content's localization (bound as its "recipe" part): its file's texts go to the repository. */
class RemoteTranslationSource(val json: Json, val translationRepository: LocalizationSource) {

    fun apply(file: File) = translationRepository.update(file.readText())
}
