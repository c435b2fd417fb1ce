/*
 * Gives colour nodes a background colour, looked up under the node path plus "background", as an
 * Int outside composition or a Compose colour inside it.
 */
package com.allevan.lorroren.color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color as ComposeColor
import app.presentation.ColorResolver
import locator.localServiceLocator

abstract class BackgroundTheme(parent: ColorNode?) : ColorNode(parent) {

    val backgroundColor: Int
        get() = ColorResolver.resolveColor(
            localServiceLocator(),
            nodePath("background"),
            defaultColor()
        )

    @Composable
    fun resolveBackground(): ComposeColor = resolveColor("background") { defaultColor() }

    /**
     * Both lookups fall back to this; by default it is the screen background from the registered
     * defaults.
     */
    open fun defaultColor(): Color = defaultColors().screen.background
}
