/*
 * Computes a pixel width: the screen width times the scanner frame size less 0.15, truncated to an
 * int.
 */
package pelvalia.elvetix;

import android.content.res.Resources;

public final class WidthSizeProvider implements yr.a_2 {
    public final ElvetixFragment fragment;

    public WidthSizeProvider(ElvetixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        kotlin.reflect.KProperty<Object>[] properties = ElvetixFragment.delegatedProperties;
        // This uses the system display width, not the window's. For example, a frame size of 0.85
        // on a 1080 px screen gives (0.85 - 0.15) * 1080 = 756.
        float width = Resources.getSystem().getDisplayMetrics().widthPixels;
        // Screen width scaled by the frame size minus a fixed 0.15 margin
        return (int) ((fragment.layout().content.scanner.getFrameSize() - 0.15F) * width);
    }
}
