package mapevents

import analytics.AnalyticsAction
import analytics.AnalyticsEvent
import analytics.AnalyticsParameter
import analytics.ItemParameters
import analytics.providers.AnalyticsProvider
import screenparams.ParameterKeys

/** The location detail's directions button tapped: the location's id, the screen's title and the location's name. */
class DirectionsClickedEvent(
    val locationId: String,
    val title: String?,
    val name: String,
) : AnalyticsEvent {

    override fun send(provider: AnalyticsProvider) {
        val params = mapOf(
            ItemParameters.itemId(AnalyticsParameter) to locationId,
            ItemParameters.itemName(AnalyticsParameter) to name,
            ParameterKeys.getTypeKey(AnalyticsParameter) to title,
        )
        provider.logEvent(AnalyticsAction("location_detail/directions"), params)
    }
}
