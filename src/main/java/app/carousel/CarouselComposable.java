/*
 * Holds the scroll state, tap callback and flags for CarouselRenderers.renderCarouselContent, so
 * that call can be made later with only a Composer.
 */
package app.carousel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class CarouselComposable implements Function2 {
    public final ScrollResult state;
    public final Function1 onTapCallback;
    public final int flags;

    public CarouselComposable(ScrollResult scrollResult, Function1 onTap, int i) {
        this.state = scrollResult;
        this.onTapCallback = onTap;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of the stored flags before passing them through io.sentry.config.b_2.c; the
        // incoming Integer is unboxed and then discarded.
        int updateChangedFlags = io.sentry.config.b_2.c(flags | 1);
        CarouselRenderers.renderCarouselContent(state, onTapCallback, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
