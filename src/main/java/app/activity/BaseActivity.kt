/*
 * Abstract activity base whose up-navigation goes through the back-pressed dispatcher and is
 * always reported as handled.
 */
package app.activity

import h.d_2

abstract class BaseActivity : d_2 {

    constructor() : this(0)

    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int) : super(0) {
    }

    public final override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
