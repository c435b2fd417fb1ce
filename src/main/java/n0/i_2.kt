package n0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** The shrinker's name for Material 3's button; the files call it here without a border, and it forwards to the library's own. */
object i_2 {
    @JvmStatic
    @Composable
    fun a(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape,
        colors: ButtonColors,
        elevation: ButtonElevation?,
        contentPadding: PaddingValues,
        content: @Composable RowScope.() -> Unit,
    ) {
        Button(onClick, modifier, enabled, shape, colors, elevation, null, contentPadding, null, content)
    }
}
