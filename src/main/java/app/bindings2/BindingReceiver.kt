package app.bindings2

/** The receiver of a definition that hands over a held value (SingletonBinder kind 2). */
interface BindingReceiver
