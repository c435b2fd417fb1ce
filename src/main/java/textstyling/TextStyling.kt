package textstyling

import android.widget.TextView
import com.allevan.lorroren.textstyle.subsystem.TextStyleConfiguration
import com.allevan.lorroren.textstyle.subsystem.TextStyleFonts

/** Gives the text view the typeface of the style's first font the app has, when it names one. */
fun applyTextStyle(view: TextView, style: TextStyleConfiguration.TextStyle?) {
    style?.fonts?.firstNotNullOfOrNull { TextStyleFonts(view.context)(it.name) }?.let { view.typeface = it }
}
