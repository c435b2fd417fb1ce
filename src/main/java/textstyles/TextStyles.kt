package textstyles

import com.allevan.lorroren.textstyle.subsystem.DefaultTextStyle
import com.allevan.lorroren.textstyle.subsystem.TextStyleConfiguration
import com.allevan.lorroren.textstyle.subsystem.TextStyleService

/** The text styles of the views, by widget. */
object TextStyles {
    /** The title counter widget's text styles: the content's default style of the given type (null while no text styles are stored). */
    class TitleCounterWidget(private val service: TextStyleService) {
        fun resolve(key: String, type: DefaultTextStyle.Type): TextStyleConfiguration.TextStyle? =
            service.configuration()?.themes?.get("default")?.default?.let(type.style)
    }
}
