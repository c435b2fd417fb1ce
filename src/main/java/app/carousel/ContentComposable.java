/*
 * Holds a section index and page source for CarouselRenderers.renderSectionContent, so that call
 * can be made later with only a Composer.
 */
package app.carousel;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import pager.PageSource;

import androidx.compose.runtime.Composer;

public final class ContentComposable implements Function2 {
    public final int index;
    public final PageSource source;

    /**
     * The third constructor argument is not stored, and the flags passed on are always computed
     * from 1.
     */
    public ContentComposable(int i, PageSource pageSource, int i2) {
        this.index = i;
        this.source = pageSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = io.sentry.config.b_2.c(1);
        CarouselRenderers.renderSectionContent(index, source, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
