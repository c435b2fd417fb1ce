/*
 * A stateless callable object that builds a LocaleTranslator from a Context and a
 * LocalizationSource.
 */
package factories

import android.content.Context
import app.localization.LocalizationSource
import translation.LocaleTranslator

//<editor-fold desc="Public">
public object TranslationServiceFactory : (Context, LocalizationSource) -> LocaleTranslator {
    override fun invoke(
        context: Context,
        translationRepository: LocalizationSource
    ): LocaleTranslator = LocaleTranslator(context, translationRepository)
}
//</editor-fold>
