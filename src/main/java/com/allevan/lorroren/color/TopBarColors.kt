/*
 * A colour node named "topBar" that sits beneath a background theme, with one child node and an
 * item colour.
 */
package com.allevan.lorroren.color

import app.presentation.ColorResolver
import locator.localServiceLocator

class TopBarColors(parent: BackgroundTheme) : ColorNode(parent) {

    override fun nodeName(): String = "topBar"

    class FloatingButtonColors(parent: ColorNode?) : ColorNode(parent) {
        override fun nodeName(): String = "floatingButton"
    }
    val floatingButton: FloatingButtonColors = FloatingButtonColors(this)

    /**
     * The path ends in "topBar", "item", and the fallback is the default top bar item colour.
     */
    val itemColor: Int
        get() = ColorResolver.resolveColor(localServiceLocator(), nodePath("item"), defaultColors().topBar.item)
}
