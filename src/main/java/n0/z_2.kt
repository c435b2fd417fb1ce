package n0

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The shrinker's name for Material 3's divider; the files call it here with the thickness as a
 * plain float and the colour as its packed value, and it forwards to the library's own.
 */
object z_2 {
    @JvmStatic
    @Composable
    fun a(modifier: Modifier, thickness: Float, color: Long) {
        HorizontalDivider(modifier, Dp(thickness), Color(color.toULong()))
    }
}
