package styles

import com.allevan.lorroren.textstyle.subsystem.TextStyleNode
import com.allevan.lorroren.textstyle.subsystem.TextStyleResolver

/** The text styles of the list's composables, by node: [primary] (a card's label). */
object TextStyles {
    @JvmField
    val primary: TextStyleNode = TextStyleNode(listOf("primary"))

    /** The interests card's styles (its button's); [item] a chip's. */
    @JvmField
    val interestsCard: InterestsCard = InterestsCard()

    open class InterestsCard : TextStyleResolver(listOf("interestsCard")) {
        @JvmField
        val item: Item = Item()

        class Item : TextStyleResolver(listOf("interestsCard", "item"))
    }
}
