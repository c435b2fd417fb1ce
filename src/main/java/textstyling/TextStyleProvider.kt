package textstyling

import android.content.Context
import android.graphics.Typeface
import colors.toColorInt
import com.allevan.lorroren.color.ColorNode
import mi.LorroRen

/** A resolved text style's typeface and colour for a view. */
object TextStyleProvider {
    /** Bold for a selected item's texts, else the default. */
    fun getTextStyle(context: Context, textStyle: LorroRen.Style): Typeface =
        if (textStyle.selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

    /** The default primary text colour for titles, the secondary one for the others. */
    fun getTextColor(context: Context, textStyle: LorroRen.Style): Int = ColorNode.defaultColors().text.let {
        if (textStyle.key == "title") it.primary else it.secondary
    }.toColorInt()
}
