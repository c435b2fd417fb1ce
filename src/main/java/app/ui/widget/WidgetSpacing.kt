/*
 * Makes the overlay's ColoredDividerItem usable here as WidgetSpacing.
 */
package app.ui.widget

typealias WidgetSpacing = app.overlay.ColoredDividerItem
