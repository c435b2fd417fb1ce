package app.widgets

// The names this package's widgets use for the widget base and the condition checker, joined to them.

typealias BaseWidget<P> = widgets.WidgetView<P>
typealias ConditionChecker = conditions.ConditionChecker
