package favorites

// What the location list's view model builds its widget items with (its binder's DataSource): the widget resolver.
typealias FavoritesSystem = widgetservices.WidgetItemResolver
