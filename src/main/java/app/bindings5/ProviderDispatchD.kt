/*
 * Creates DI bindings by index: 0 gives a PerformersCounter and any other value a
 * MetadataQueryCondition.
 */
package app.bindings5

import app.di.Scope
import app.parameters.Parameters
import app.resolution.Resolution
import com.allevan.core.conditions.MetadataQueryCondition
import com.allevan.event.performers.data.repository.PerformerRepository

/**
 * Creates the bound instance selected by [subject].
 */
class ProviderDispatchD(val subject: Int) : (Scope, Parameters) -> Any? {

    override fun invoke(p1: Scope, p2: Parameters): Any? =
        when (subject) {
            // PerformersCounterFactory is an object, so this calls its invoke with the resolved
            // PerformerRepository and yields a PerformersCounter, not the factory.
            0 -> PerformersCounterFactory(
                Resolution.unwrap(p1.resolve(PerformerRepository::class, Unit, Parameters(*emptyArray<Any?>()))),
            )

            else -> MetadataQueryCondition()
        }

}
