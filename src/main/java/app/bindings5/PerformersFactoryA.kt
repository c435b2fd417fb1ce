/*
 * Supplies a new PerformersListFeature on each invocation.
 */
package app.bindings5

import com.allevan.event.performers.PerformersListFeature

object PerformersFactoryA : () -> PerformersListFeature {
    override fun invoke(): PerformersListFeature = PerformersListFeature()
}
