/*
 * Builds a new BuildConfigCondition around the given build configuration provider on each call.
 */
package app.conditions

import com.allevan.core.conditions.BuildConfigCondition
import com.allevan.toolkit.versionprovider.BuildConfigProvider

object BuildConfigConditionFactory :
    (BuildConfigProvider) -> BuildConfigCondition {
    override fun invoke(p1: BuildConfigProvider): BuildConfigCondition =
        BuildConfigCondition(p1)
}
