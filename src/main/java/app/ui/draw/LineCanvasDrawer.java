package app.ui.draw;

import kr.f0_2;

import yr.l_2;

import zr.m_2;

/**
 * Canvas callback for one indicator segment, filled with one of two colors.
 */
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
        n1.e_2 drawScope = (n1.e_2) obj;
        m_2.e(drawScope, "$this$Canvas");
        // Only an exact index match selects activeColor; every other value, out-of-range ones
        // included, gets inactiveColor.
        long color = this.targetIndex == this.selectedIndex ? this.activeColor : this.inactiveColor;

        n1.e_2.C(drawScope, color, 0.0F, 126);

        return f0_2.a;
    }
}
