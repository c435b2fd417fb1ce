/*
 * Carries an event name with its parameter map and hands both, unchanged, to whichever provider it
 * is dispatched to.
 */
package britelin

import analytics.AnalyticsEvent
import analytics.AnalyticsEventName
import analytics.AnalyticsParameter
import analyticsprovider.AnalyticsProvider

data class WidgetEventAnalytics(
	val eventName: AnalyticsEventName,
	val analytics: Map<AnalyticsParameter, String>
) : AnalyticsEvent {

	override fun dispatchTo(provider: AnalyticsProvider) {
		provider.trackEvent(eventName, analytics)
	}
}
