package widget

import widgetservices.WidgetItemResolver

/** A list's widget collection ready to be shown: its widgets, placed after [row] rows of items. */
data class Widget(val row: Int, val widgets: List<WidgetItemResolver.Widget<*>>)
