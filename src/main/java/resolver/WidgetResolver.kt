package resolver

/** The widget collection view's name for the widgets' resolver. */
typealias WidgetResolver = widgetservices.WidgetItemResolver
