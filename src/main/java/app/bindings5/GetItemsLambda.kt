/*
 * Turns favourite ids and performers into list items. Each performer becomes a Card, and the cards
 * are sorted by order and then by lowercased name. In MY_FAVORITES mode the list is then passed to
 * t_2.C with a FavoriteIdsPredicate, and widget collections from widgetsByPosition are inserted
 * last.
 */
package app.bindings5

import app.listitems.PerformerListItem
import app.predicates.FavoriteIdsPredicate
import com.google.android.gms.internal.measurement.nr_2
import com.allevan.event.performers.Performer
import com.allevan.lorroren.filtering.FilteringHandler
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionCellLayoutData
import lr.t_2
import lr.w_2
import nr.b_2

class GetItemsLambda(
    val viewModel: PerformersListViewModel,
    val layoutData: List<WidgetCollectionCellLayoutData>?,
) : suspend (Set<String>, List<Performer>) -> List<PerformerListItem> {

    override suspend operator fun invoke(favoriteIds: Set<String>, performers: List<Performer>): List<PerformerListItem> {
        // Sorting has to run while the list holds only Cards, because both comparators cast each
        // item to Card and would throw on a widget item.
        return performers
            .map { performer ->
                val localizationService = viewModel.localizationService
                PerformerListItem.Card(
                    favoriteIds.contains(performer.id),
                    performer.order,
                    performer.id,
                    nr_2.d(localizationService, performer.name),
                    performer.subtitle?.let { unresolved ->
                        nr_2.d(localizationService, unresolved)
                    },
                    w_2.Q(performer.types),
                )
            }
            .sortedWith(NameTieBreakComparator(SortOrderComparator(b_2()), viewModel))
            .toMutableList<PerformerListItem>()
            .also { toMutableList ->
                if (viewModel.filteringHandler.currentMode() == FilteringHandler.Mode.MY_FAVORITES) {
                    t_2.C(toMutableList, FavoriteIdsPredicate(favoriteIds, 1))
                }
                // No widgets are added when the list is empty at this point, including after the
                // favourites step.
                if (toMutableList.size > 0) {
                    // Each inserted widget shifts the positions of the following ones by one.
                    layoutData?.let {
                        viewModel.widgetsByPosition(it)
                    }?.entries?.forEachIndexed { index, entry ->
                        PerformerListItem.WidgetCollectionCollectionItem(
                            entry.key,
                            entry.value,
                        ).let { widgetCollection ->
                            when (toMutableList.size > entry.key + index) {
                                // Example: with ten cards and entries keyed 2 then 5, the first
                                // widget goes to 2 and the second to 5 + 1 = 6, still before the
                                // card that started at 5.
                                true -> toMutableList.add(index = entry.key + index, element = widgetCollection)
                                // A target at or past the end appends the widget instead, so a
                                // large key never throws.
                                false -> toMutableList.add(element = widgetCollection)
                            }
                        }
                    }
                }
            }
    }

}
