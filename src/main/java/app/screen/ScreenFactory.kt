/*
 * Creates a new ScreenView on each call. Its companion's init sets ZERO and constructs one
 * ScreenFactory.
 */
package app.screen

import views.ScreenView

class ScreenFactory : () -> ScreenView {
    companion object {
        @JvmField
        val ZERO: Int

        init {
            ZERO = 0
            ScreenFactory()
        }
    }

    override operator fun invoke(): ScreenView {
        return ScreenView()
    }
}
