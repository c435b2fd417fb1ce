package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.injection.ImageService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The content's image [image] through the app's image service: a plain grey placeholder (2 by 1) until it is read, and
 * where the content lacks it.
 */
@Composable
fun rememberRemoteImagePainter(image: String): Painter {
    val painter by produceState<Painter>(placeholder, image) {
        val bitmap = withContext(Dispatchers.IO) { jq.LogProvider.require().get<ImageService>().bitmap(image) }
        if (bitmap != null) value = BitmapPainter(bitmap.asImageBitmap())
    }
    return painter
}

private val placeholder: Painter =
    BitmapPainter(android.graphics.Bitmap.createBitmap(intArrayOf(Color.LightGray.toArgb(), Color.LightGray.toArgb()), 2, 1, android.graphics.Bitmap.Config.ARGB_8888).asImageBitmap())

/** Described by [label] to accessibility; a tap runs [onClick] (none when null), without a ripple. */
fun Modifier.accessibleClickable(onClick: (() -> Unit)?, interactionSource: MutableInteractionSource, label: String?): Modifier =
    semantics { if (label != null) contentDescription = label }
        .let { if (onClick != null) it.clickable(interactionSource, null, onClick = onClick) else it }
