package app.ui.draw

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** The app's button: a Material button of the given shape, colours, elevation and padding ([ContentWrapper]), of [height] when given. */
@Composable
@JvmName("WrappedButton")
fun WrappedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    height: Dp? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // the composable lambda is a Function3 to the Java side (Kotlin's own cast to a function type checks it as a Function2)
    ContentWrapper(modifier, onClick, enabled, shape, colors, elevation, contentPadding, Function3::class.java.cast(content), height).invoke(currentComposer, 0)
}
