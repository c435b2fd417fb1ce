package common

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

/** The painter of the image named: a plain grey placeholder (the content's art is not drawn in Compose yet). */
@Composable
fun rememberImagePainter(name: String?): Painter = remember(name) { ColorPainter(Color.LightGray) }

/** Draws [pressableColor] behind the content while [interactionSource] is pressed. */
fun Modifier.pressable(interactionSource: MutableInteractionSource, pressableColor: Color): Modifier = composed {
    val pressed by interactionSource.collectIsPressedAsState()
    if (pressed) background(pressableColor) else this
}
