package app.module.bindings

/** A binding's value as a definition hands it over (SingletonBinder kind 2 returns it). */
open class BindingHolder(@JvmField val value: Any?)
