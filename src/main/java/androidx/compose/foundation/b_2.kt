package androidx.compose.foundation

import androidx.compose.ui.Modifier

/** The shrinker's name for Compose's clickable with its defaults ([defaults], the mask of those left out), joined to it. */
object b_2 {
    @JvmStatic
    fun b(modifier: Modifier, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier = modifier.clickable(onClickLabel = onClickLabel, onClick = onClick)
}
