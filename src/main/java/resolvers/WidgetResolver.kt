package resolvers

/** The list reducer's name for the widgets' resolver. */
typealias WidgetResolver = widgetservices.WidgetItemResolver
