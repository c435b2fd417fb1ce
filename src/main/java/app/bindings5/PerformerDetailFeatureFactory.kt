/*
 * Supplies a new PerformerDetailFeature on each invocation.
 */
package app.bindings5

import app.details.PerformerDetailFeature

object PerformerDetailFeatureFactory : () -> PerformerDetailFeature {
    override fun invoke(): PerformerDetailFeature = PerformerDetailFeature()
}
