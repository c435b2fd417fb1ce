/*
 * Creates a new SearchFragment on every invocation, passing no arguments.
 */
package search

import com.allevan.lorroren.search.SearchFragment

object SearchFragmentFactory : () -> SearchFragment {
	override fun invoke(): SearchFragment {
		return SearchFragment()
	}
}
