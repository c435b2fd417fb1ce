package styles

import com.allevan.lorroren.textstyle.subsystem.TextStyleNode

/** The text styles of the list's composables, by node: [primary] (a card's label). */
object TextStyles {
    @JvmField
    val primary: TextStyleNode = TextStyleNode(listOf("primary"))
}
