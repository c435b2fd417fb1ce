/*
 * Pairs a list of inserted elements with a list of deleted ones.
 */
package app.diff

data class Differences<T>(
    val insertions: List<T>,
    val deletions: List<T>,
)
