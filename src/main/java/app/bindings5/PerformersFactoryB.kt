/*
 * Supplies a new PerformersDetailFeature on each invocation.
 */
package app.bindings5

import com.allevan.event.performers.PerformersDetailFeature

object PerformersFactoryB : () -> PerformersDetailFeature {
    override fun invoke(): PerformersDetailFeature = PerformersDetailFeature()
}
