/*
 * Casts the receiver to n1.e_2 and calls owner.c with it. When owner.n and owner.w are true and
 * owner.l is non-null, that call is wrapped between session.a().g() and a finally that runs
 * session.a().o() and session.h(savedState), so both run even if c throws. Otherwise c is called
 * on its own.
 */
package app.layout

import kotlin.jvm.internal.Lambda
import app.layout.d_2

class CommitLambda(
    @JvmField
    val owner: d_2,
) : Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(receiver: Any?): Any {
        val drawContext = receiver as n1.e_2
        val layoutNode = owner
        val layer = layoutNode.l
        if (layoutNode.n &&
            layoutNode.w &&
            layer != null
        ) {
            val session = drawContext.E0()
            val savedState =
                session.d()
            session.a().g()
            try {
                session.a.a(layer)
                layoutNode.c(drawContext)
            } finally {
                session.a().o()
                session.h(savedState)
            }
        } else {
            layoutNode.c(drawContext)
        }
        return Unit
    }
}
