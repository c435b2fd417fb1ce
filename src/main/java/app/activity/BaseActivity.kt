package app.activity

import h.b_2
import h.c_2
import h.d_2

abstract class BaseActivity : d_2 {

    /**
     * Delegating here makes the registration in the other constructor always run.
     */
    constructor() : this(0)

    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int) : super(0) {
        r.b.c("androidx:appcompat", b_2(this))
        s(c_2(this))
    }

    public final override fun y(): Boolean {
        c().c()
        return true
    }
}
