package u

import android.content.res.ColorStateList

/** The shrinker's name for a colour state list helper: [c] gives [selected] when selected, else [normal]. */
object n_2 {
    @JvmStatic
    fun c(normal: Int, selected: Int): ColorStateList =
        ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()), intArrayOf(selected, normal))
}
