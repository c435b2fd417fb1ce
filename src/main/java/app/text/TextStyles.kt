package app.text

import android.util.TypedValue
import android.widget.TextView
import com.allevan.lorroren.textstyle.subsystem.TextStyle

/** Gives the text the style's size, and its typeface when the content names fonts for it. */
fun TextView.applyTextStyle(style: TextStyle) {
    setTextSize(TypedValue.COMPLEX_UNIT_SP, style.size)
    if (style.fonts.isNotEmpty()) typeface = style.typeface
}
