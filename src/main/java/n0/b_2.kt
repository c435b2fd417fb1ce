package n0

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** The shrinker's name for Material 3's ButtonDefaults as the files call it: a button's colours on a packed background. */
object b_2 {
    @JvmStatic
    fun a(containerColor: Long, composer: Composer): ButtonColors =
        ButtonColors(Color(containerColor.toULong()), Color.White, Color(containerColor.toULong()).copy(alpha = 0.12f), Color.Gray)
}
