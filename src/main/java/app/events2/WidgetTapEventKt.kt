/*
 * Adds a companion extension that builds the widget tap event name.
 */
@file:JvmName("WidgetTapEventKt")

package app.events2

import com.allevan.core.metrics.AnalyticsEventName as TrackingEvent

internal fun TrackingEvent.Companion.widgetTapEvent() = TrackingEvent("widget_collection/widget_tap")
