package textstyling

import android.graphics.Typeface
import android.widget.TextView
import com.allevan.lorroren.textstyle.subsystem.TextStyleConfiguration

/** Gives the text view the style's first font, when it names one. */
fun applyTextStyle(view: TextView, style: TextStyleConfiguration.TextStyle?) {
    style?.fonts?.firstOrNull()?.let { view.typeface = Typeface.create(it.name, Typeface.NORMAL) }
}
