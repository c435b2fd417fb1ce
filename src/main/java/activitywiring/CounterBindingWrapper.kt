package activitywiring

// A counter's definition under its key (the counter cast to Counter), under ActivityAssembly's name.
typealias CounterBindingWrapper = app.bindings5.CounterProviderBinding
