package location

import com.allevan.core.location.LocationRegionCondition
import evaluation.Condition
import injection.currentContainer

/** Builds the region condition for its key's binding. */
class RegionConditionFactory : () -> Condition {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Condition = LocationRegionCondition(currentContainer().get()) as Condition
}
