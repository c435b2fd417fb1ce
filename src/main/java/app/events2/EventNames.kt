/*
 * Lets app.events2 code refer to britelin.WidgetEventAnalytics as WidgetTapEvent.
 */
package app.events2

typealias WidgetTapEvent = britelin.WidgetEventAnalytics
