/*
 * Each kind casts group and the argument to a different type, so a mismatched pair fails with
 * ClassCastException at call time.
 */
package app.viewmodel

import ku.e0_2
import lt.c1_2
import lt.u0_2

// Shared body for several one-argument lambdas; kind selects which one runs.
internal class WebViewLambda(group: Any?, private val kind: Int) : (Any?) -> Any? {
    private val group: Any? = group
    override fun invoke(value: Any?): Any? {
        when(kind){
            // Kind 0 yields true when hs.d_2.a returns true for the argument's a and the class in
            // group, or when that a equals group.
            0-> return (hs.d_2.a((value as nq.c_2).a, this.group as kotlin.reflect.KClass<*>) || value.a == this.group)
            1-> {
                val name = this.group as String
                val builder = value as c1_2.a_2.a_3
                builder.a(name, u0_2.b)
                builder.a(name, u0_2.b)
                builder.c(name, u0_2.a)
                return Unit
            }
            else -> return (group as vt.r_2).Y((value as e0_2))
        }
    }
}
