package location

import com.allevan.core.location.conditions.LocationPermissionsCondition
import evaluation.Condition
import injection.currentContainer

/** Builds the location permissions condition for its key's binding. */
class PermissionsConditionFactory : () -> Condition {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Condition = LocationPermissionsCondition(currentContainer().get()) as Condition
}
