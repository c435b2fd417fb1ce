package app.core

import m8.e_2
import app.module.bindings.n1_2
import pv.d_2
import y2.n_2
import y2.o_2
import yr.l_2

class LazyListItem(@JvmField val arity: Int) : l_2<Any?, Any?> {
    /**
     * When arity is 0, flags a, b and c on the d_2 are all set to true and Unit is returned. Any
     * other arity restores an n_2.
     */
    override fun k(o: Any?): Any? {
        when (arity) {
            0 -> {
                val builder = o as d_2
                builder.a = true
                builder.c = true
                builder.b = true
                return Unit
            }
            else -> {
                val result: n_2
                // false maps to n_2 built from n_2.c instead of a saved list.
                if (o == false) {
                    result = n_2(n_2.c)
                } else {
                    // Restores a saved list of [value, unit type]
                    val list = o as List<*>
                    val first = list[0]
                    var unitType: o_2? = null
                    // The first element must be a Float or null. A null fails on !! below, and any
                    // other type throws ClassCastException.
                    val number: Number? = if (first != null) first as Float else null
                    val value = number!!.toFloat()
                    val second = list[1]
                    val saver = n1_2.w
                    if (second != null) {
                        unitType = saver.b.k(second) as o_2
                    }
                    // A null second element leaves unitType null, so !! throws here.
                    val packed = e_2.g(value, unitType!!.a)
                    result = n_2(packed)
                }
                return result
            }
        }
    }
}
