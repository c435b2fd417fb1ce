package com.allevan.lorroren.color

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color as ComposeColor
import colordefaults.DefaultColorsProvider
import locator.localServiceLocator
import parameters.Parameters
import results.unwrapInstance
import services.ServiceContainer
import theming.LocalColorResolver

abstract class ColorNode(val parent: ColorNode?) {

    @Composable
    fun resolveColor(overrideKey: String?, color: () -> Color): ComposeColor {
        // The composable resolver receives the full node path and the lazy fallback.
        return LocalColorResolver.current(nodePath(overrideKey), color)
    }

    /** [resolveColor] as the Java lambdas call it, with their [composer]: the colour's packed value. */
    @OptIn(InternalComposeApi::class)
    fun resolveColor(overrideKey: String?, color: () -> Color, composer: Composer): Long =
        composer.consume(LocalColorResolver)(nodePath(overrideKey), color).value.toLong()

    abstract fun nodeName(): String

    // Node names from the root down to this node, followed by the optional key.
    fun nodePath(overrideKey: String?): ArrayList<String> = arrayListOf<String>().also { path ->
        parent?.also { parentNode -> path.addAll(parentNode.nodePath(null)) }
        // Ancestors are asked with a null key, so only their names join the path.
        path.add(nodeName())
        // For example, a "topBar" node under "home" gives [home, topBar, item] for the key "item".
        overrideKey?.also { path.add(it) }
    }

    /** The node path a colour of this node is looked up under, for the key [key]. */
    fun backupKeys(key: String?): ArrayList<String> = nodePath(key)

    companion object {
        /** The main card's name for [defaultColors]. */
        fun defaults(): DefaultColors = defaultColors()

        fun defaultColors(): DefaultColors {
            val locator = localServiceLocator()
            val arguments = arrayOf<Any?>()
            val parameters = Parameters(*arguments)
            // Resolved through the local locator with no arguments on every call; both casts throw
            // if the types differ.
            return (unwrapInstance((locator as ServiceContainer).resolve(DefaultColorsProvider::class, Unit, parameters)) as DefaultColorsProvider).defaultColors()
        }
    }
}
