/*
 * Turns a stream of favorite-id sets into a stream of detail states for one location. Collecting
 * LocationDetailFlow collects the upstream flow through LocationDetailFlowCollector. For every set
 * it receives, that collector looks the location up in the view model's repository, builds a
 * LocationDetailState from it and the given tags, and passes the state to the downstream
 * collector. Nothing is cached, so each upstream emission repeats the lookup and rebuilds every
 * field.
 */
package app.features

import com.google.android.gms.internal.measurement.nr_2
import com.allevan.lorroren.tags.DisplayableTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationDetailFlow(
    val upstream: Flow<Set<String>>,
    val viewModel: LocationDetailViewModel,
    val locationId: String,
    val tags: List<DisplayableTag>
) : Flow<LocationDetailState?> {

    /**
     * The flow is cold: each call subscribes to upstream anew, wraps the downstream collector, and
     * returns only when upstream's collect returns.
     */
    override suspend fun collect(collector: FlowCollector<LocationDetailState?>) {
        this@LocationDetailFlow.upstream.collect(
            LocationDetailFlowCollector(
                collector = collector,
                viewModel = this@LocationDetailFlow.viewModel,
                locationId = this@LocationDetailFlow.locationId,
                tags = this@LocationDetailFlow.tags
            )
        )
    }

    // Maps each set of favorite location ids to the detail state of the location
    class LocationDetailFlowCollector(
        val collector: FlowCollector<LocationDetailState?>,
        val viewModel: LocationDetailViewModel,
        val locationId: String,
        val tags: List<DisplayableTag>
    ) : FlowCollector<Set<String>> {

        /**
         * value is the latest favorite-id set; for {"3","7"} and locationId "7", isFavorite comes
         * out true.
         */
        override suspend fun emit(value: Set<String>) {
            // The localizer is read once per emission and shared by every nr_2.d call below.
            val translator = viewModel.localizer
            // filteredTags keeps the order of the tags list: with tags A, B, C and tagIds holding
            // C and A, the result is A, C.
            val state = viewModel.repository.findLocation(locationId)?.let { location ->
                LocationDetailState(
                    name = nr_2.d(translator, location.name),
                    address = location.address?.let { nr_2.d(translator, it) },
                    phone = location.phone?.let { nr_2.d(translator, it) },
                    categories = location.categories,
                    descriptionTitle = nr_2.d(translator, "maps.locationDetail.description_title"),
                    description = location.description?.let { nr_2.d(translator, it) },
                    filteredTags = tags.filterTo(ArrayList()) { location.tagIds.contains(it.name) },
                    configuration = location.configuration,
                    isFavorite = value.contains(locationId)
                )
            }
            // A location the repository cannot find yields null, and that null is still emitted,
            // so downstream receives a value for every upstream set.
            collector.emit(state)
        }
    }
}
