package ui.layout

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The shrinker's name for Material 3's card defaults, as the files call them: [b], a card's colours of its container
 * colour (packed); [c], its elevation (Dp values as plain floats; [defaults] leaves the other states at theirs).
 */
object v1_2 {
    @JvmStatic
    @Composable
    fun b(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))

    @JvmStatic
    @Composable
    fun c(defaultElevation: Float, pressedElevation: Float, defaults: Int): CardElevation =
        CardDefaults.cardElevation(defaultElevation = Dp(defaultElevation), pressedElevation = Dp(pressedElevation))
}
