package app.carousel

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import yr.l_2

/** A placeholder disc (kind 2: a card collection's icon disc, inside [CanvasDrawer]'s grey rim): white, the larger side across. */
class CarouselDrawer(private val kind: Int) : l_2<DrawScope, Unit> {
    override fun k(scope: DrawScope) = scope.drawCircle(Color.White, maxOf(scope.size.width, scope.size.height) / 2)
}
