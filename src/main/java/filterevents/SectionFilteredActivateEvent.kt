/*
 * An analytics event for a filter option switched on, logged under the action "filter/activate".
 */
package filterevents

import analytics.AnalyticsAction
import analytics.AnalyticsEvent
import analytics.AnalyticsParameter
import analytics.ItemParameters
import analytics.providers.AnalyticsProvider
import screenparams.ParameterKeys

/** A filter sheet's option activated: its section, id and label. */
class SectionFilteredActivateEvent(
    val section: String,
    val filterId: String,
    val name: String,
) : AnalyticsEvent {

    override fun send(provider: AnalyticsProvider) {
        // The name goes under the item name key, filterId under the item id key and section under
        // the type key.
        val params = mapOf(
            ItemParameters.itemName(AnalyticsParameter) to name,
            ItemParameters.itemId(AnalyticsParameter) to filterId,
            ParameterKeys.getTypeKey(AnalyticsParameter) to section,
        )
        provider.logEvent(AnalyticsAction("filter/activate"), params)
    }
}
