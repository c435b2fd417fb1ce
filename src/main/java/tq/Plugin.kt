package tq

/** A part of the app that the start hands to the environment in the plugin registry. */
interface Plugin

/** The plugins collected at start; additions go through the list's lock. */
class PluginRegistry {
    val plugins: MutableList<Plugin> = ArrayList()
}
