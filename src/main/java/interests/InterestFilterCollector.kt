package interests

import com.allevan.lorroren.interests.IsAnInterestCondition
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted set of interest ids to whether it contains [interestData]'s id.
 */
internal class InterestFilterCollector<T>(val upstream: FlowCollector<Boolean>,
                                          val interestData: IsAnInterestCondition.InterestData
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Each value must be a Set, or a ClassCastException is thrown. Every emission is
        // forwarded, even when the result repeats.
        val newValue: Boolean = (value as Set<String>).contains(interestData.interestId)
        upstream.emit(newValue)
    }
}
