package compose

import app.injection.ImageService
import com.allevan.lorroren.textstyle.subsystem.TextStyleService
import theme.ThemeService
import translation.Translator

/** The Compose root's services: the theme, the text styles, the translations and the images. */
class ColorTextStyle(
    val themeService: ThemeService,
    val textStyleService: TextStyleService,
    val translator: Translator,
    val imageService: ImageService,
) : ComposeRoot
