/*
 * Mutable holder for start and end nodes, their r.f0_2 values and a changed flag.
 */
package app.layout

import app.layout.d_2

class ListDiffState {

    @JvmField
    var startNode: d_2? = null

    @JvmField
    var endNode: d_2? = null

    @JvmField
    var startItems: r.f0_2<d_2>? = null

    @JvmField
    var endItems: r.f0_2<d_2>? = null

    @JvmField
    var changed: Boolean = false
}
