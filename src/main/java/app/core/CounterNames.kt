package app.core

/** The counters' definitions by kind (eventwiring.CounterBindings), under the name factories2.CounterProvider uses. */
typealias CounterFactory = eventwiring.CounterBindings
