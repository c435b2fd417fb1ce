/*
 * A stateless callable object that builds a RemoteTranslationSource from a Json instance and a
 * LocalizationSource, passing both straight to its constructor.
 */
package factories

import app.localization.LocalizationSource
import kotlinx.serialization.json.Json
import sources.RemoteTranslationSource

//<editor-fold desc="Public">
public object RemoteTranslationSourceFactory : (Json, LocalizationSource) -> RemoteTranslationSource {
    override fun invoke(
        json: Json,
        translationRepository: LocalizationSource
    ): RemoteTranslationSource = RemoteTranslationSource(json, translationRepository)
}
//</editor-fold>
