package i1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** The shrinker's name for a cached drawing behind the content (`onDrawBehind`'s block): its [brush] over the whole area, then the content. */
class e_2(private val brush: Brush) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawRect(brush)
        scope.drawContent()
    }
}
