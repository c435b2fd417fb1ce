/*
 * Builds a new AppVersionCondition around the given build configuration provider on each call.
 */
package app.conditions

import com.allevan.core.conditions.AppVersionCondition
import com.allevan.toolkit.versionprovider.BuildConfigProvider

object AppVersionConditionFactory : (BuildConfigProvider) -> AppVersionCondition {
    override fun invoke(p1: BuildConfigProvider): AppVersionCondition =
        AppVersionCondition(p1)
}
