package app.textstyle

import androidx.compose.ui.text.TextStyle
import com.allevan.lorroren.textstyle.subsystem.TextStyleToken

/** The interests card's text styles: a style by its id, from its base; the chips' label. */
object TextStyleProvider {
    val chip: Chip = Chip(TextStyleToken.Base.bodyL)

    operator fun invoke(textStyleId: String, base: TextStyle): TextStyle = base

    class Chip(val label: TextStyle)
}
