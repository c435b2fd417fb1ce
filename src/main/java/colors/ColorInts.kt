package colors

import android.content.res.Configuration
import com.allevan.lorroren.color.Color

/** The colour for the app's current mode: its dark colour in night mode (when it has one), else its light one. */
fun Color.toColorInt(): Int {
    val uiMode = jq.LogProvider.require().configuration?.uiMode ?: 0
    val night = uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    return if (night) dark ?: light else light
}
