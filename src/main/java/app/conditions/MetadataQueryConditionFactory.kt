/*
 * Creates a new MetadataQueryCondition with no arguments on every call.
 */
package app.conditions

import com.allevan.core.conditions.MetadataQueryCondition

object MetadataQueryConditionFactory : () -> MetadataQueryCondition {
    override fun invoke(): MetadataQueryCondition = MetadataQueryCondition()
}
