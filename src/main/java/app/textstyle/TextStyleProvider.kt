package app.textstyle

import androidx.compose.ui.text.TextStyle
import com.allevan.lorroren.textstyle.subsystem.TextStyleToken

/** The interests card's text styles: a style by its id, from its base; the chips' label. */
object TextStyleProvider {
    val chip: Chip = Chip(TextStyleToken.Base.bodyL.style)

    operator fun invoke(textStyleId: String, base: TextStyleToken.Base): TextStyle = base.style

    class Chip(val label: TextStyle)
}
