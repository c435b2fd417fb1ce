package app.serialization

/**
 * One selectable interest; `selected` records whether it is currently chosen.
 */
internal data class InterestState(val id: String, val title: String, val selected: Boolean)
