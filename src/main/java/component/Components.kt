package component

// The components app.wiring's constructor references (ProvisionFactoryOne-Eight, PairProvisionBinding) make with
// no arguments; the first commit reads no member of them.

class LocalComponent

class ContextComponent

class CounterComponent

class AuthComponent

class NotificationComponent

class LocationComponent

class WidgetComponent
