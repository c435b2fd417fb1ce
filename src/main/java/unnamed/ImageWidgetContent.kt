/*
 * Shows one image in Compose by hosting an Android ImageView. Night mode, read from the current
 * configuration, picks the image and the background colour. The modifier chain sets the size, the
 * clipping and the border. Each update reloads the image through the app's image service and
 * resets its description, background and tap handling.
 */
@file:JvmName("ImageWidgetContent")

package unnamed

import android.content.res.Configuration
import android.widget.ImageView
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.injection.ImageService

/**
 * The image widget's image: [light] ([dark] in night mode, when given) through the app's image service, across the width,
 * on its background colour ([lightColor]/[darkColor], packed [Color] values); [rounded] clips its corners, [outlined]
 * draws its border; a tap runs [onTap].
 */
@Composable
fun render(light: String, dark: String?, accessibilityLabel: String?, rounded: Boolean, outlined: Boolean, lightColor: Long, darkColor: Long, onTap: (() -> Unit)?, modifier: Modifier) {
    // Only the night bits of uiMode are compared, so a configuration whose night mode is undefined
    // counts as day.
    val night = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    // Without a dark image, night mode falls back to the light one; for example, dark = null and
    // night = true give light.
    val image = if (night) dark ?: light else light
    val background = Color((if (night) darkColor else lightColor).toULong())
    AndroidView(
        factory = { context ->
            ImageView(context).apply {
                // The image is cropped to fill the view, which spans the full width and is at
                // least 120 dp high.
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        },
        modifier = modifier.fillMaxWidth().heightIn(min = 120.dp)
            .let { if (rounded) it.clip(RoundedCornerShape(8.dp)) else it }
            .let { if (outlined) it.border(1.dp, Color.Gray) else it },
        update = { view ->
            jq.LogProvider.require().get<ImageService>().load(image, view)
            view.contentDescription = accessibilityLabel ?: image
            view.setBackgroundColor(background.toArgb())
            view.setOnClickListener(onTap?.let { tap -> { _ -> tap() } })
            view.isClickable = onTap != null
        },
    )
}
