package activitywiring

import activityrepo.ActivityRepository
import app.widgetcollection.WidgetCollectionEntry
import com.allevan.event.activity.ActivitiesListLayoutData
import com.allevan.lorroren.filtering.FilteringHandler
import com.allevan.lorroren.filtering.FilteringPredicate
import com.allevan.lorroren.lists.ListViewModel
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionCellLayoutData
import kj.FilterContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import qg.Activity
import rm.WidgetFactory
import translation.Translator
import java.util.Locale

/**
 * The activities list screen's view model (a list screen's, [ListViewModel]): the activities of the event database the
 * current mode's filtering keeps (in the favourites' mode only the user's activities, "MyActivities"), each a card
 * entry, with the list's widget collections after the rows they name.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ActivitiesListViewModel(
    private val repository: ActivityRepository,
    val layoutData: ActivitiesListLayoutData,
    filteringHandler: FilteringHandler,
    widgets: WidgetFactory,
    translator: Translator,
    private val myActivities: activities.ActivityRepository<Long>,
    locale: Locale,
) : ListViewModel<WidgetCollectionEntry>(filteringHandler, widgets, translator, myActivities, locale) {

    /** Read again for each database the event data applies. */
    val activities: Flow<List<Activity>> = repository.getActivities(layoutData.filtering?.predicate, FilterContext())

    /** The activities the current mode's filtering keeps, as it changes. */
    private val filtered: Flow<List<Activity>> = filteringHandler.computedPredicates().flatMapLatest { predicate ->
        if (predicate is FilteringPredicate.FilteringPredicateComputed.All) repository.getAllActivities()
        else repository.getActivitiesForTags(predicate.whereClause(), predicate.whereArgs())
    }

    override fun buildItems(s: List<*>): Flow<List<Any?>> {
        val widgets = widgetItems(s.filterIsInstance<WidgetCollectionCellLayoutData>())
        return combine(filtered, myActivities.observeIds(), filteringHandler.modes()) { list, saved, mode ->
            val cards = list.filter { mode == FilteringHandler.Mode.DEFAULT || it.id in saved }.map { activity ->
                WidgetCollectionEntry.Card(activity.id.toString(), activity.name, activity.subtitle, activity.photos.firstOrNull(), null, activity.id in saved)
            }
            buildList<WidgetCollectionEntry> {
                addAll(cards)
                widgets.forEach { (row, items) -> add(row.coerceIn(0, size), WidgetCollectionEntry.WidgetCollectionHolder(row, items)) }
            }
        }
    }
}
