package rm

// A list's widgets are made by the widget resolver.
typealias WidgetFactory = widgetservices.WidgetItemResolver
