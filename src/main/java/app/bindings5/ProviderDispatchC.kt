/*
 * Creates DI bindings by index: 0 gives a new PerformerDetailFeature and any other value a new
 * PlatformCondition, without consulting the scope.
 */
package app.bindings5

import app.details.PerformerDetailFeature
import app.di.Scope
import app.parameters.Parameters
import com.allevan.core.conditions.PlatformCondition

/**
 * Creates the bound instance selected by [subject].
 */
class ProviderDispatchC(val subject: Int) : (Scope, Parameters) -> Any? {

    override fun invoke(p1: Scope, p2: Parameters): Any? =
        when (subject) {
            0 -> PerformerDetailFeature()
            else -> PlatformCondition()
        }

}
