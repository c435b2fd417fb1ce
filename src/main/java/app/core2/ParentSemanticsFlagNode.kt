/*
 * h1 throws NullPointerException unless enabled is true. k1 always returns true, and p always
 * returns null.
 */
package app.core2

class ParentSemanticsFlagNode : e1.h_2.c_2(), d2.v1_2, d2.q1_2 {

    @JvmField
    var enabled: Boolean = false

    override fun h1(scope: k2.k0_2) {
        if (!enabled) {
            throw NullPointerException()
        }
    }

    override fun k1(): Boolean {
        return true
    }

    override fun p(): Any? {
        return null
    }
}
