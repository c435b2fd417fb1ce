package iplocation

import com.allevan.core.services.iplocation.IPLocationRestrictedAreaCondition
import evaluation.Condition
import injection.currentContainer

/** Builds the IP location restricted area condition for its key's binding. */
class RestrictedAreaResolver : () -> Condition {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Condition = IPLocationRestrictedAreaCondition(currentContainer().get()) as Condition
}
