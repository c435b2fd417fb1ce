package app.scroll

import androidx.compose.foundation.lazy.grid.GridItemSpan

/** The shrinker's name for Compose's GridItemSpan (a value class Java can't build); b gives it boxed. */
object s0_2 {
    @JvmStatic
    fun b(currentLineSpan: Int): Any = GridItemSpan(currentLineSpan)
}
