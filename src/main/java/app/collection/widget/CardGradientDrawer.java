/*
 * Builds a cached draw block that draws the content and then overlays a two-stop gradient brush.
 * The brush runs straight down the horizontal middle of the area.
 */
package app.collection.widget;

import androidx.compose.ui.draw.CacheDrawScope;

import java.util.List;

import l1.k0_2;
import l1.t_2;

import yr.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class CardGradientDrawer implements l_2 {
    @Override
    public final Object k(Object obj) {
        CacheDrawScope drawWithCache = (CacheDrawScope) obj;
        Intrinsics.checkNotNullParameter(drawWithCache, "$this$drawWithCache");
        // The stops run from the t_2.g color at the start to the converted constant color at the
        // end.
        List colors = java.util.Arrays.asList(new t_2[]{new t_2(t_2.g), new t_2(drawing.DrawScopes.color(2281701376L))});
        // Offsets are packed as two float bit patterns: x in the high 32 bits, y in the low 32 bits.
        long start = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (i1.k_2.c(drawWithCache) >> 32)) / 2) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        long end = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (i1.k_2.c(drawWithCache) >> 32)) / 2) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (i1.k_2.c(drawWithCache) & 0xffffffffL))) & 0xffffffffL;
        k0_2 accentGradientBrush = new k0_2(colors, null, start, end);
        // The brush is built once per cache pass and captured by the draw-with-content block.
        return drawWithCache.onDrawWithContent(new i1.e_2(accentGradientBrush));
    }
}
