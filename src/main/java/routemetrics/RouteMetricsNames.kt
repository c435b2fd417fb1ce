package routemetrics

/** RouteMetricsFactory's name for the button widget's initializer (the route controller and the metrics). */
internal typealias RouteMetrics = com.allevan.lorroren.widgets.initializer.ButtonWidgetInitializer
