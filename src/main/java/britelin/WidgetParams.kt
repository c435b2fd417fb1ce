package britelin

import analytics.AnalyticsParameter
import analytics.WidgetCategory
import analytics.WidgetId
import analytics.WidgetName
import screenparams.ScreenName
import java.util.LinkedHashMap

/**
 * Creates the analytics parameters of a widget event.
 * [id] and [name] are only added when they are not null.
 */
fun createWidgetParams(
	widgetCategory: String,
	id: String?,
	screenName: String,
	name: String?
): LinkedHashMap<AnalyticsParameter, String> {

	// Insertion order is kept: category, screen name, then id and name when given.
	val map = LinkedHashMap<AnalyticsParameter, String>()
	map.put(AnalyticsParameter.WidgetCategory, widgetCategory)
	map.put(AnalyticsParameter.ScreenName, screenName)

	// A null value adds no key rather than an empty entry.
	if (id != null) {
		map.put(AnalyticsParameter.WidgetId, id)
	}
	if (name != null) {
		map.put(AnalyticsParameter.WidgetName, name)
	}
	return map
}
