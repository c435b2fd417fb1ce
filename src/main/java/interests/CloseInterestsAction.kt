/*
 * Logs an "interests_picker/close" event carrying the translated names of the selected items and
 * the screen name.
 */
package interests

import analytics.AnalyticsAction
import analytics.AnalyticsEvent
import analytics.AnalyticsParameter
import analytics.providers.AnalyticsProvider
import screenparams.ParameterKeys
import translation.Translator

internal class CloseInterestsAction(
        val config: Translator,
        val selectedItems: ArrayList<String>,
        val screenName: String
) : AnalyticsEvent {

    override fun send(provider: AnalyticsProvider) {
        // Each id in selectedItems is translated through config, and the names are joined with ",
        // ", so an empty list sends an empty string.
        val selected = selectedItems.joinToString(", ") { config.get(InterestsPickerTranslation.Item(it)) }
        val action = AnalyticsAction("interests_picker/close")
        val params = mapOf(AnalyticsParameter("selectedItems") to selected,
                ParameterKeys.getTypeKey(AnalyticsParameter) to screenName)
        provider.logEvent(action, params)
    }
}
