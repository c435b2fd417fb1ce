package app.counterbindings

// The counters' definitions by kind, under the name CounterProviderBinding uses.
typealias CounterBindings = eventwiring.CounterBindings
