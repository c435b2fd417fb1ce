/*
 * Creates DI bindings by index: 0 gives a PerformersListFeature, 1 a SearchFeature, 2 a
 * BuildConfigConditionFactory over the scope's BuildConfigProvider, and any other value, negatives
 * included, an ActivityListFeature.
 */
package app.bindings5

import app.buildconfig.BuildConfigProvider
import app.conditions.BuildConfigConditionFactory
import app.di.Scope
import app.parameters.Parameters
import app.resolution.Resolution
import com.allevan.event.activity.ActivityListFeature
import com.allevan.event.performers.PerformersListFeature
import com.allevan.lorroren.search.SearchFeature

/**
 * Creates the bound instance selected by [subject].
 */
class ProviderDispatchA(val subject: Int) : (Scope, Parameters) -> Any? {

    override fun invoke(p1: Scope, p2: Parameters): Any? =
        when (subject) {
            0 -> PerformersListFeature()
            1 -> SearchFeature()
            // The scope's resolve is called on each invocation, with a Unit qualifier and no
            // parameters.
            2 -> BuildConfigConditionFactory(
                Resolution.unwrap(p1.resolve(BuildConfigProvider::class, Unit, Parameters(*emptyArray<Any?>()))),
            )

            else -> ActivityListFeature()
        }

}
