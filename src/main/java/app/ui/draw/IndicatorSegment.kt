package app.ui.draw

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** One segment of a step indicator, drawn by [LineCanvasDrawer]: [activeColor] when it is the selected one. */
@Composable
fun IndicatorSegment(targetIndex: Int, selectedIndex: Int, activeColor: Long, inactiveColor: Long, modifier: Modifier) {
    Canvas(modifier) { LineCanvasDrawer(targetIndex, selectedIndex, activeColor, inactiveColor).k(this) }
}

/** Fills the segment's canvas with [color] (a Compose colour's value). */
fun fillSegment(drawScope: DrawScope, color: Long) = drawScope.drawRect(Color(color.toULong()))
