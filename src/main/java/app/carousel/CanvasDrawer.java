/*
 * Canvas drawing callback whose constructor int picks the shape: mode 0 fills a 40 by 40 rectangle
 * in one fixed colour, and any other mode fills a circle in another fixed colour sized from the
 * canvas.
 */
package app.carousel;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import drawing.DrawScopes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class CanvasDrawer implements Function1 {
    public final int mode;

    public CanvasDrawer(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        DrawScope drawScope = (DrawScope) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                long color = DrawScopes.color(1291845632);
                float size = 40;
                // Packs two floats into one long, the first in the high 32 bits and the second in
                // the low 32; both are 40 here, so the two halves hold the same bits.
                long packedSize = (Float.floatToRawIntBits(size) & 4294967295L) | ((long) Float.floatToRawIntBits(size) << 32);
                DrawScopes.drawRect(drawScope, color, packedSize);
                break;
            default:
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                long circleColor = DrawScopes.color(4290230199L);
                // The canvas size arrives packed the same way, so the radius line takes the width
                // from the high half and the height from the low half, masking off the sign bit of
                // each.
                long canvasSize = DrawScopes.size(drawScope);
                // Radius is half of the larger canvas dimension.
                float radius = Math.max(Float.intBitsToFloat((int) (canvasSize >> 32 & 2147483647L)), Float.intBitsToFloat((int) (canvasSize & 2147483647L))) / 2;
                DrawScopes.drawCircle(drawScope, circleColor, radius);
                break;
        }
        return Unit.INSTANCE;
    }
}
