package com.allevan.lorroren.color

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.presentation.ColorResolver
import locator.localServiceLocator
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * The onboarding's main card colours ("mainCard" under the onboarding's node): its background, shadow, title, text and
 * page [dots] by their keys ([path]); its action button's ([node], "button": its "background") and the button's [foreground].
 */
class MainCardColors(parent: ColorNode) : ColorNode(parent) {
    override fun nodeName(): String = "mainCard"

    val dots: MainCardColors.Node = Node(this, "dots")

    val node: Button = Button(this)

    fun path(key: String): ArrayList<String> = nodePath(key)

    /** The card's background: its override, else the screen's. */
    fun background(): Int = ColorResolver.resolveColor(localServiceLocator(), nodePath("background"), defaultColors().screen.background)

    /** The button's text and icons: the override, else white. */
    @Composable
    fun foreground(): ComposeColor = resolveColor("foreground") { Color(0xFFFFFFFF.toInt(), null) }

    class Node(parent: ColorNode, private val name: String) : ColorNode(parent) {
        override fun nodeName(): String = name

        fun path(key: String): ArrayList<String> = nodePath(key)
    }

    class Button(parent: ColorNode) : ColorNode(parent) {
        override fun nodeName(): String = "button"

        /** The colour of this node's [key] in the composition: the [fallback]'s, else the content's override, else none. */
        @Composable
        fun color(key: String, fallback: () -> Color?): ComposeColor = color(key, fallback, currentComposer)
    }
}

/** The main card's colours in its composables: its [card]'s. */
object MainActionCardColors {
    val card: MainCardColors get() = Colors.onboarding.mainCard
}

val mainActionCardColors: MainActionCardColors get() = MainActionCardColors

