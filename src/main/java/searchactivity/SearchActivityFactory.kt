package searchactivity

import com.allevan.lorroren.search.SearchFeature

/** The search feature's definition (kind 1, the kind the search assembly registers). */
class SearchActivityFactory(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = SearchFeature()
}
