package app.wiring

import components.PlainComponent
import featurewiring.ItemFormatterConstructor
import items.ItemFormatter

class ComponentFactory(
    @JvmField val kind: Int
) : yr.p_2<Any?, Any?, Any?> {

    /**
     * Neither argument is read; kind 0 builds a PlainComponent and any other kind builds an
     * ItemFormatter.
     */
    override fun q(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                // Reading the index initializes the constructor reference class first.
                PlainComponentConstructor.index
                PlainComponent()
            }
            else -> {
                // Reading the index initializes the constructor reference class first.
                ItemFormatterConstructor.index
                ItemFormatter()
            }
        }
    }
}
