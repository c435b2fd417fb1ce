package app.ui.text

import android.util.TypedValue
import android.widget.TextView
import com.allevan.lorroren.textstyle.subsystem.TextStyle

/** Gives the text the style's size. */
fun TextView.applyTextStyle(style: TextStyle) = setTextSize(TypedValue.COMPLEX_UNIT_SP, style.size)
