package com.allevan.lorroren.color

/** The colour nodes of the views: each key's node path is looked up in the colour override (colorresolution.resolveColor). */
object Colors {
    /** The onboarding's colours (InterfaceColors.onboarding). */
    val onboarding: InterfaceColors.Onboarding get() = InterfaceColors.onboarding

    /** The title counter widget's colours: its counter's, for a count of zero and for the others. */
    class TitleCounterWidget : ColorNode(null) {
        val counter = Counter(this)

        override fun nodeName() = "titleCounterWidget"

        class Counter(parent: ColorNode) : ColorNode(parent) {
            val zero = Count(this, "zero")
            val nonZero = Count(this, "nonZero")

            override fun nodeName() = "counter"
        }

        class Count(parent: ColorNode, private val name: String) : ColorNode(parent) {
            override fun nodeName() = name

            fun colorsFor(key: String): ArrayList<String> = nodePath(key)
        }
    }
}
