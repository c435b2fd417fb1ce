/*
 * A stateless callable object that builds a LocalTranslationSource, passing the given Context,
 * Json instance and LocalizationSource unchanged to its constructor.
 */
package factories

import android.content.Context
import app.localization.LocalizationSource
import kotlinx.serialization.json.Json
import sources.LocalTranslationSource

//<editor-fold desc="Public">
public object LocalTranslationSourceFactory : (Context, Json, LocalizationSource) -> LocalTranslationSource {
    override fun invoke(
        context: Context,
        json: Json,
        translationRepository: LocalizationSource
    ): LocalTranslationSource = LocalTranslationSource(context, json, translationRepository)
}
//</editor-fold>
