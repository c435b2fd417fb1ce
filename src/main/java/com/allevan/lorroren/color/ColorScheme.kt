/*
 * Builds a "search" node with an "item" child, which holds "background" and "border" nodes; only
 * the background resolves to a view colour.
 */
package com.allevan.lorroren.color

import android.content.res.ColorStateList
import app.presentation.ColorResolver
import locator.localServiceLocator

/** The search list's colour nodes: `search.item` (its background, its border, its texts by key). */
object ColorScheme {
    private val search = object : ColorNode(null) {
        override fun nodeName(): String = "search"
    }

    val item = Item(search)

    class Item(parent: ColorNode) : ColorNode(parent) {
        override fun nodeName(): String = "item"

        val background = Background(this)
        val border = Border(this)
    }

    class Background(parent: ColorNode) : ColorNode(parent) {
        override fun nodeName(): String = "background"

        /**
         * Looks up this node's path with a null key and falls back to the default screen
         * background. The single colour is wrapped in a state list, so every view state gets the
         * same colour.
         */
        fun colorStateList(): ColorStateList = ColorStateList.valueOf(
            ColorResolver.resolveColor(localServiceLocator(), nodePath(null), defaultColors().screen.background),
        )
    }

    class Border(parent: ColorNode) : ColorNode(parent) {
        override fun nodeName(): String = "border"
    }
}
