package rootlayout

import cv.n0_2
import layout.LayoutHolder
import v4.Surface

/** The root view: shows the configured root feature (after the app's onboarding, if any) on the attached surface. */
interface RootViewApi {
    /** Shows the root feature on [surface] (right away unless [restored]); the flow gives the root view's holder once set. */
    fun attach(surface: Surface, restored: Boolean): n0_2<LayoutHolder?>

    /** Shows the configured root feature again. */
    suspend fun redirect()
}
