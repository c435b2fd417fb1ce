/*
 * Describes how a list is laid out, as a table or a grid, and each variant carries a type string.
 * Serialization of the sealed type goes through ListModeSerializer, while each subclass also has
 * its own generated serializer.
 */
package com.allevan.lorroren.list.initializer

import kotlinx.serialization.Serializable

@Serializable(with = ListModeSerializer::class)
sealed class ListMode {
    /**
     * The base value of 0 applies only where a subclass doesn't override it: Table defaults to 1
     * and Grid requires a value.
     */
    open val columns: Int
        get() = 0
    abstract val type: String

    // Equality, hash code and string form only take displayImages into account.
    @Serializable
    class Table(
        @JvmField val displayImages: Boolean,
        override val type: String,
        override val columns: Int = 1,
    ) : ListMode() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Table) return false
            return displayImages == other.displayImages
        }

        override fun hashCode(): Int = displayImages.hashCode()

        override fun toString(): String = "Table(displayImages=$displayImages)"
    }

    // Equality, hash code and string form only take columns into account.
    @Serializable
    class Grid(
        override val columns: Int,
        override val type: String,
    ) : ListMode() {
        /**
         * Since type is ignored, Grid(3, "a") equals Grid(3, "b"). A Grid never equals a Table
         * because each check tests its own class.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Grid) return false
            return columns == other.columns
        }

        override fun hashCode(): Int = columns.hashCode()

        override fun toString(): String = "Grid(columns=$columns)"
    }
}
