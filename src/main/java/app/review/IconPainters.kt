package app.review

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

/** The painters of the content's named icons; the app holds no icon art, so each is a plain grey placeholder. */
object IconPainters {
    fun painter(name: String, mirrored: Boolean, filled: Boolean, composer: Composer, changed: Int, defaults: Int): Painter =
        ColorPainter(Color.Gray)
}
