/*
 * Wraps Material 3's Button so that shape and content padding can be passed as null to mean the
 * Material defaults; the other arguments pass through unchanged.
 */
package app.ui.draw

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** The app's button (the interests card's OK button): Material 3's, in [colors], with [content] its label. */
object LeapButtons {
    /**
     * JvmStatic lets Java callers call it on the class itself instead of through INSTANCE.
     */
    @JvmStatic
    @Composable
    fun LeapButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        shape: Shape? = null,
        colors: ButtonColors = ButtonDefaults.buttonColors(),
        elevation: ButtonElevation? = null,
        border: BorderStroke? = null,
        contentPadding: PaddingValues? = null,
        content: @Composable RowScope.() -> Unit,
    ) {
        // A null shape or padding is replaced by its ButtonDefaults value here, while a null
        // elevation or border is passed on as null, which Material's Button draws as no elevation
        // and no border.
        Button(
            onClick, modifier, enabled, shape ?: ButtonDefaults.shape, colors, elevation, border,
            contentPadding ?: ButtonDefaults.ContentPadding, content = content,
        )
    }
}
