package app.textstyle

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.allevan.lorroren.textstyle.subsystem.TextStyleToken

/** The interests card's text styles: a style by its id, from its base token. */
object TextStyleProvider {
    operator fun invoke(textStyleId: String, base: TextStyleToken.Base): TextStyle = TextStyle(fontSize = base.fontSize.sp)
}
