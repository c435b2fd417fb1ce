package model

/** An item known by its [itemId]. */
interface Identifiable {
    val itemId: String
}
