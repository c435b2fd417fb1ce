package app.ui.filter

/** A filter sheet's section: a filter's options. */
object FilterSection {
    /** An option of a filter: its id, label and whether it is selected. */
    data class Item(
        @JvmField val id: String,
        @JvmField val name: String,
        @JvmField val selected: Boolean,
    )
}
