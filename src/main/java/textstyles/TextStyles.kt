package textstyles

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.allevan.lorroren.textstyle.subsystem.TextStyleToken

/** The text style nodes the widgets' composables ask: "widget", and its "button". */
object TextStyles {
    val widget: Node = Node()

    class Node {
        val button: Node get() = Node()

        /** The style of this node's [id]: its [base] token's (the [tokens] given add nothing yet). */
        fun style(id: String, base: TextStyleToken.Base, tokens: Array<TextStyleToken>, composer: Composer): TextStyle =
            TextStyle(fontSize = base.fontSize.sp)
    }
}
