/*
 * Supplies a list view model for widget collection entries whose items come from combining the
 * observed filter selection with the latest filtered performers, then passing the given list to
 * the item lambda.
 */
package app.bindings5

import activity.ActivityRepository
import com.allevan.lorroren.filtering.FilteringHandler
import com.allevan.lorroren.lists.ListViewModel
import mapping.ItemMapper
import performer.PerformerRepository
import scope.ScopeProvider
import streams.CombinedStream
import streams.StreamOperators
import translation.Translator
import app.widgetcollection.WidgetCollectionEntry
import java.util.Locale

class FilteredListViewModel(
  val performerRepository: PerformerRepository,
  filteringHandler: FilteringHandler,
  scope: ScopeProvider,
  translator: Translator,
  val filterStates: ActivityRepository<String>,
  val itemMapper: ItemMapper,
  locale: Locale
) : ListViewModel<WidgetCollectionEntry>(filteringHandler, scope, translator, filterStates, locale) {
  // Combines the selected filter options with the items of the latest source emission
  override fun buildItems(list: List<*>) =
    CombinedStream(
      this.filterStates.observeSelection(), // combine the selected filter options
      StreamOperators.switchMap(listSource.filteredPerformers, FlatMapLatestContinuation(null, this)),
      GetItemsLambda(this, list, null)
    )
}
