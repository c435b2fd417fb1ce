/*
 * Colours an AppCompat toolbar from top-bar colours: the background comes from the colour tree,
 * and the title and navigation icon use the item colour.
 */
package app.ui.owner

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.presentation.ColorResolver
import com.allevan.lorroren.color.ColorNode
import com.allevan.lorroren.color.TopBarColors
import com.allevan.lorroren.textstyle.subsystem.TopBarTextStyles
import locator.localServiceLocator

/**
 * Lets this package refer to the toolbar package's ToolbarConfig by its short name.
 */
typealias ToolbarConfig = toolbar.ToolbarConfig

/** A page's top bar: the bar's background colour, its title and icons in the bar's item colour. */
class DefaultToolbarConfig(
    private val fragment: Fragment,
    private val toolbar: Toolbar,
    private val colors: TopBarColors,
    private val textStyles: TopBarTextStyles,
) : ToolbarConfig {
    override fun configure() {
        // The background is looked up under the colours' background node through the local service
        // locator, with the default theme's screen background as the fallback.
        toolbar.setBackgroundColor(ColorResolver.resolveColor(localServiceLocator(), colors.nodePath("background"), ColorNode.defaultColors().screen.background))
        toolbar.setTitleTextColor(colors.itemColor)
        // When the toolbar has no navigation icon, nothing is tinted.
        toolbar.navigationIcon?.setTint(colors.itemColor)
    }
}
