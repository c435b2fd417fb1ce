/*
 * Creates a new PlatformCondition with no arguments on every call.
 */
package app.conditions

import com.allevan.core.conditions.PlatformCondition

object PlatformConditionFactory : () -> PlatformCondition {
    override fun invoke(): PlatformCondition = PlatformCondition()
}
