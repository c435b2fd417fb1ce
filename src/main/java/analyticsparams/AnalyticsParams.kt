package analyticsparams

import com.allevan.core.metrics.AnalyticsParameter

// The names FirebaseProvider gives the metrics' event names and parameter keys (com.allevan.core.metrics), joined
// to them, and the item keys it names.

typealias AnalyticsEvent = com.allevan.core.metrics.AnalyticsEventName
typealias ParameterKey = com.allevan.core.metrics.AnalyticsParameter

val AnalyticsParameter.Companion.itemId: AnalyticsParameter get() = AnalyticsParameter("item_id")
val AnalyticsParameter.Companion.itemName: AnalyticsParameter get() = AnalyticsParameter("item_name")
val AnalyticsParameter.Companion.itemCategory: AnalyticsParameter get() = AnalyticsParameter("item_category")
