/*
 * Casts the receiver to DrawScope, which throws on any other type, and returns Unit.
 */
package app.layout

import kotlin.jvm.internal.Lambda

object EmptyLambda : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(receiver: Any?): Any {
        receiver as androidx.compose.ui.graphics.drawscope.DrawScope
        return Unit
    }
}
