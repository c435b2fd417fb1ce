/*
 * Holds a ParentSemanticsState. A1 and h1 each pass ParentSemanticsKey.KEY and a lambda to
 * d2.w1_2.i. In h1, that call runs before the state check, so it happens even when state is null.
 */
package o0

import app.core2.DispatchLambda
import app.core2.ParentSemanticsKey
import app.core2.ParentSemanticsState

class c_2 : e1.h_2.c_2(), d2.q1_2 {

    @JvmField
    var state: ParentSemanticsState? = null

    override fun A1() {
        d2.w1_2.i(this, ParentSemanticsKey.KEY, DispatchLambda(0))
    }

    override fun h1(scope: k2.k0_2) {
        d2.w1_2.i(this, ParentSemanticsKey.KEY, gi.g_2(scope, 1))
        // fails fast when no state was set
        state!!
    }
}
