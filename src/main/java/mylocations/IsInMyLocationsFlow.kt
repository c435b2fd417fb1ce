package mylocations

import com.allevan.maps.common.IsInMyLocationsCondition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Whether the condition's location is among the user's locations, again each time they change. */
class IsInMyLocationsFlow(
    private val locationIds: Flow<Set<String>>,
    private val parameter: IsInMyLocationsCondition.MyLocationData,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        locationIds.collect { collector.emit(parameter.locationId in it) }
}
