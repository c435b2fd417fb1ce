/*
 * Sets up the toolbar with the resolved background colour and with the given title text at the
 * size of the title style.
 */
package app.ui.toolbar

import androidx.fragment.app.Fragment
import app.presentation.ColorResolver
import app.ui.text.applyTextStyle
import com.allevan.lorroren.color.ColorNode
import com.allevan.lorroren.color.TopBarColors
import com.allevan.lorroren.textstyle.subsystem.TopBarTextStyles
import com.allevan.lorroren.ui.views.navigationcontrols.KibaToolbar
import locator.localServiceLocator

/**
 * Lets this package refer to the toolbar package's ToolbarConfig by its short name.
 */
typealias ToolbarConfig = toolbar.ToolbarConfig

/** A screen's top bar: [title] in the bar's title style, on the bar's background colour. */
class StandardToolbarConfig(
    private val fragment: Fragment,
    private val toolbar: KibaToolbar,
    private val colors: TopBarColors,
    private val textStyles: TopBarTextStyles,
    private val title: String,
) : ToolbarConfig {
    override fun configure() {
        // Uses the same background lookup and fallback as DefaultToolbarConfig.
        toolbar.setBackgroundColor(ColorResolver.resolveColor(localServiceLocator(), colors.nodePath("background"), ColorNode.defaultColors().screen.background))
        toolbar.title.text = title
        // applyTextStyle sets only the style's size, in sp; other style properties are not
        // applied.
        toolbar.title.applyTextStyle(textStyles.title)
    }
}
