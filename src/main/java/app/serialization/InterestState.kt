/*
 * Holds one selectable interest with its id, title and selection flag.
 */
package app.serialization

internal data class InterestState(@JvmField val id: String, @JvmField val title: String, @JvmField val selected: Boolean)
