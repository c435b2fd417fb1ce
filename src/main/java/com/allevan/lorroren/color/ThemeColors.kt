package com.allevan.lorroren.color

/** The colour nodes the list's composables ask: [primary] (a card: its label; its button's, [Node.child]) and [secondary]. */
object ThemeColors {
    @JvmField
    val primary: Theme = Theme(Node("primary"))

    @JvmField
    val secondary: Theme = Theme(Node("secondary"))

    class Theme(@JvmField val colors: Node)

    class Node(private val name: String) : ColorNode(null) {
        @JvmField
        val child: ColorNode = Child(this)

        override fun nodeName(): String = name
    }

    class Child(parent: ColorNode) : ColorNode(parent) {
        override fun nodeName(): String = "child"
    }
}
