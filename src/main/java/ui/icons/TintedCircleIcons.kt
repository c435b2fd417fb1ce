/*
 * Renders a black image by stretching a 1 dp ShapeDrawable, tinted black, over a 50 dp box clipped
 * with CornerRadiusShape(16). A null padding counts as zero.
 */
@file:JvmName("TintedCircleIcons")

package ui.icons

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import painter.drawablePainter
import shapes.CornerRadiusShape

@Composable
internal fun TintedCircle(paddingTop: Int?, paddingBottom: Int?) {
    val size = 1.dp
    val circleColor = Color.Black
    val density = LocalDensity.current
    // A single tinted pixel, stretched to fill the image bounds
    val drawable = ShapeDrawable(RectShape())
    // The intrinsic size is 1 dp converted to pixels at the current density; for example, density
    // 2.75 rounds to 3 px.
    drawable.intrinsicHeight = with(density) { size.roundToPx() }
    drawable.intrinsicWidth = with(density) { size.roundToPx() }
    drawable.setTint(circleColor.toArgb())
    Image(
        painter = drawablePainter(drawable),
        contentDescription = null,
        modifier = Modifier
            .clip(CornerRadiusShape(16))
            .padding(
                top = (paddingTop ?: 0).dp,
                bottom = (paddingBottom ?: 0).dp
            )
            .size(50.dp),
        contentScale = ContentScale.Crop
    )
}
