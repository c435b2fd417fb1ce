package compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import app.ui.rememberRemoteImagePainter

/** The content's images as painters, under the name the Java files use. */
object ImageLoader {
    /** The content's image [image] (a placeholder until read, and where the content lacks it). */
    @JvmStatic
    @Composable
    fun load(image: String, mirrored: Boolean = false, filled: Boolean = false): Painter = rememberRemoteImagePainter(image)
}
