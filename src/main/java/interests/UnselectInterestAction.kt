/*
 * Logs an "interests_picker/unselect" event when an item is cleared, with the same three
 * parameters as SelectInterestAction.
 */
package interests

import analytics.AnalyticsAction
import analytics.AnalyticsEvent
import analytics.AnalyticsParameter
import analytics.ItemParameters
import analytics.providers.AnalyticsProvider
import screenparams.ParameterKeys

internal class UnselectInterestAction(
        val itemName: String,
        val itemId: String,
        val screenName: String
) : AnalyticsEvent {

    override fun send(provider: AnalyticsProvider) {
        val action = AnalyticsAction("interests_picker/unselect")
        // Keys are built from AnalyticsParameter by ItemParameters and ParameterKeys, so both
        // events share one parameter layout.
        val params = mapOf(ItemParameters.itemName(AnalyticsParameter) to itemName,
                ItemParameters.itemId(AnalyticsParameter) to itemId,
                ParameterKeys.getTypeKey(AnalyticsParameter) to screenName)
        provider.logEvent(action, params)
    }
}
