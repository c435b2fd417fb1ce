package lorroren.list

import app.favorites.ElementProvider
import com.allevan.lorroren.interests.recipe.InterestsConfiguration
import com.allevan.lorroren.list.viewmodel.ListState

/**
 * The items a list shows: those whose tags pass the state's filtering predicate (all when it has
 * none) and, while the "my interests" list is selected, those tagged with one of the user's
 * interests ([myInterests], ids) that the interests configuration offers ([integratedInterests]).
 * Throws [FilterException] when "my interests" is selected and none of the user's interests is
 * offered: nothing can be narrowed to.
 */
fun filterItems(
    items: List<ElementProvider.Element>,
    state: ListState,
    integratedInterests: List<InterestsConfiguration.Interest>,
    myInterests: Set<String>,
): List<ElementProvider.Element> {
    val predicate = state.filteringPredicate
    val filtered = if (predicate == null) items else items.filter { predicate.test(it.tags) }
    if (!state.selectedList.contains(ListSelection.MyInterests)) return filtered
    val interests = integratedInterests.map { it.id }.filter { it in myInterests }.toSet()
    if (interests.isEmpty()) throw FilterException("No interest of the user's is offered")
    return filtered.filter { item -> item.tags.any { it in interests } }
}
