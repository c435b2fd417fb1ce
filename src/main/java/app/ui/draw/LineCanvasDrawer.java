/*
 * Canvas draw callback for one indicator segment: it fills the segment with activeColor when its
 * own index equals the selected index, and with inactiveColor otherwise.
 */
package app.ui.draw;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;

import yr.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class LineCanvasDrawer implements l_2 {
    public final int targetIndex;
    public final int selectedIndex;
    public final long activeColor;
    public final long inactiveColor;

    public LineCanvasDrawer(int targetIndex, int selectedIndex, long activeColor, long inactiveColor) {
        this.targetIndex = targetIndex;
        this.selectedIndex = selectedIndex;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
    }

    @Override
    public final Object k(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // For example, targetIndex 2 with selectedIndex 2 draws in activeColor, while
        // selectedIndex 3 draws in inactiveColor; only an exact match counts.
        long color = this.targetIndex == this.selectedIndex ? this.activeColor : this.inactiveColor;

        IndicatorSegmentKt.fillSegment(drawScope, color);

        return Unit.INSTANCE;
    }
}
