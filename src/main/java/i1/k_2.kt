package i1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache

/** The shrinker's name for Compose UI's draw-with-cache functions as the Java lambdas call them: [b] the modifier, [c] the drawn area's size (packed as two floats). */
object k_2 {
    @JvmStatic
    fun b(modifier: Modifier, onBuildDrawCache: (CacheDrawScope) -> DrawResult): Modifier = modifier.drawWithCache(onBuildDrawCache)

    @JvmStatic
    fun c(scope: CacheDrawScope): Long =
        (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xffffffffL)
}
