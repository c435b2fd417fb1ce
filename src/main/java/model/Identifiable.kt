package model

/** A list's entry known by its id. */
interface Identifiable {
    val itemId: String
}
