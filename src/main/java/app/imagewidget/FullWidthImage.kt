/*
 * Draws a remote image across the full available width. It picks the light or dark variant from
 * the current UI mode and makes the image clickable with an accessibility label.
 */
package app.imagewidget

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import app.ui.LazyTranslator
import app.ui.accessibleClickable
import app.ui.rememberRemoteImagePainter
import com.google.android.gms.internal.measurement.nr_2
import com.allevan.lorroren.widgets.initializer.FullWidthImageWidgetParameters

@Composable
fun FullWidthImageContent(
    parameters: FullWidthImageWidgetParameters,
    onClick: (() -> Unit)?,
    modifier: Modifier,
) {
    // The dark variant is used in night mode when one is provided
    val image = if ((LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
        // With night mode on but no dark image, the light image is shown instead.
        parameters.image.dark ?: parameters.image.light
    else parameters.image.light

    val painter = rememberRemoteImagePainter(image)
    // The label is passed through nr_2.e with the current LazyTranslator and given to
    // accessibleClickable, while the Image itself gets a null contentDescription.
    val altText = nr_2.e(LazyTranslator.current, parameters.accessibilityLabel)
    // remember keeps one interaction source across recompositions, so press state survives when
    // this composable reruns.
    val interactionSource = remember { MutableInteractionSource() }
    // FillWidth scales the image to the full width, and its height follows the image's aspect
    // ratio.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier.fillMaxWidth().accessibleClickable(onClick, interactionSource, altText),
        contentScale = ContentScale.FillWidth
    )
}
