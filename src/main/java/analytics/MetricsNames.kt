/*
 * Several aliases here name the same type, so values pass between those names with no conversion;
 * the companion extensions add fixed parameter keys.
 */
package analytics

import com.allevan.core.metrics.AnalyticsParameter as Parameter

// The names this package's files use for the metrics (com.allevan.core.metrics: events, their names and
// parameters, providers; its service com.allevan.core.metrics.service.AggregateMetricsService), joined to them.

typealias AnalyticsEvent = com.allevan.core.metrics.AnalyticsEvent
/**
 * Same type as AnalyticsEvent above.
 */
typealias TrackableEvent = com.allevan.core.metrics.AnalyticsEvent
typealias AnalyticsEventName = com.allevan.core.metrics.AnalyticsEventName
/**
 * AnalyticsAction and EventName, below, are the same event name type as AnalyticsEventName.
 */
typealias AnalyticsAction = com.allevan.core.metrics.AnalyticsEventName
typealias EventName = com.allevan.core.metrics.AnalyticsEventName
typealias AnalyticsParameter = com.allevan.core.metrics.AnalyticsParameter
/**
 * AnalyticsKey and ParamKey are the same type as AnalyticsParameter.
 */
typealias AnalyticsKey = com.allevan.core.metrics.AnalyticsParameter
typealias ParamKey = com.allevan.core.metrics.AnalyticsParameter
typealias AnalyticsProvider = com.allevan.core.metrics.AnalyticsProvider
typealias AnalyticsService = com.allevan.core.metrics.service.AggregateMetricsService
typealias Analytics = com.allevan.core.metrics.service.AggregateMetricsService

/**
 * Each read of these getters constructs a new Parameter from its fixed key string; ItemParameters
 * returns itemIdKey and itemNameKey.
 */
val Parameter.Companion.itemIdKey: Parameter get() = Parameter("item_id")
val Parameter.Companion.itemNameKey: Parameter get() = Parameter("item_name")
val Parameter.Companion.notificationIdKey: Parameter get() = Parameter("notification_id")
val Parameter.Companion.WidgetCategory: Parameter get() = Parameter("widget_category")
val Parameter.Companion.WidgetId: Parameter get() = Parameter("widget_id")
val Parameter.Companion.WidgetName: Parameter get() = Parameter("widget_name")
