package searchproviders

import com.allevan.lorroren.search.logic.SearchEntry

/** A source of the search screen's entries, bound in the container under its provider's key. */
interface SearchProvider {

    /** Every entry, each with the texts a query is matched against. */
    suspend fun entries(): List<SearchEntry>

    /** The entries one of whose texts holds [query], case ignored. */
    suspend fun search(query: String): List<SearchEntry.ViewData> =
        entries().filter { entry -> entry.matches.any { it.contains(query, ignoreCase = true) } }.map { it.viewData }
}
