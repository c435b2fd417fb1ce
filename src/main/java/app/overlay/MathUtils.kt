package app.overlay

import android.content.res.Resources
import kotlin.math.roundToInt

object MathUtils {
    /** This many dp in pixels, at the screen's density. */
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
