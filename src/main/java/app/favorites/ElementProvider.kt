/*
 * Declares an element record and a suspending source that loads a list of them.
 */
package app.favorites

interface ElementProvider {
    data class Element(
        val id: Any,
        val order: Int?,
        val title: String,
        val subtitle: String?,
        val tags: List<String>,
        val image: String?
    )

    suspend fun loadElements(): List<Element>
}
