/*
 * Renders one page of a horizontal pager. It looks up the page's item in the shared ScrollResult
 * and builds a modifier from its scroll state and an on-placed callback. Only for items with a tap
 * action, it also wraps that modifier through androidx.compose.foundation.b_2.b with a TapHandler.
 * It then draws the item's image, cropped to fill. StateBlock and TapHandler are kept in the
 * composer's remembered slots, so recomposition reuses them.
 */
package app.carousel;

import com.allevan.lorroren.widgets.initializer.FullWidthImageCarouselWidgetParameters;

import compose.ImageLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.ImageKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.ui.layout.ContentScale;

import modifiers.OnPlacedModifier;
import modifiers.UniqueIds;

import androidx.compose.foundation.pager.PagerScope;

import androidx.compose.runtime.Composer;

import scroll.ScrollModifiers;

import androidx.compose.ui.Modifier;

import java.util.concurrent.atomic.AtomicInteger;

public final class CarouselPageContent implements Function4 {
    public final ScrollResult state;
    public final Function1 onTapCallback;

    public CarouselPageContent(ScrollResult scrollResult, Function1<? super FullWidthImageCarouselWidgetParameters.OnTap, kotlin.Unit> onTap) {
        this.state = scrollResult;
        this.onTapCallback = onTap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PagerScope pagerScope = (PagerScope) obj;
        // The page index from the pager is used directly on items, so it must be below
        // items.size() or get throws.
        int intValue = (Integer) obj2;
        Composer composer = (Composer) obj3;
        ((Integer) obj4).intValue();
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        ScrollResult scrollResult = state;
        // With an empty item list the page draws nothing, which also keeps get from being called
        // with any index on an empty list.
        if (scrollResult.items.isEmpty()) {
            return Unit.INSTANCE;
        }
        PageItem pageItem = (PageItem) scrollResult.items.get(intValue);
        Modifier widget = ScrollModifiers.horizontalScroll(Modifier.Companion, scrollResult.scrollState);
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The empty sentinel means this slot was never written, so a StateBlock is created once
        // and stored; later passes reuse the same instance.
        if (rememberedValue == empty) {
            rememberedValue = new StateBlock(0);
            composer.updateRememberedValue(rememberedValue);
        }
        AtomicInteger lastId = UniqueIds.counter;
        Modifier widget2 = widget.then(new OnPlacedModifier((Function1) rememberedValue));
        FullWidthImageCarouselWidgetParameters.OnTap onTap = pageItem.onTap;
        // The two branches open replace groups with different keys, so the slot layouts with and
        // without a tap handler stay apart; the single endReplaceGroup after the if closes
        // whichever was opened.
        if (onTap == null) {
            composer.startReplaceGroup(-2105287727);
        } else {
            composer.startReplaceGroup(-2105287726);
            Function1 block = onTapCallback;
            // A plain | makes both checks run on every pass. The TapHandler is rebuilt only when
            // the callback instance or this item's tap action differs from the last pass.
            boolean changedInstance = composer.changedInstance(block) | composer.changed(onTap);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance || rememberedValue2 == empty) {
                rememberedValue2 = new TapHandler(block, onTap);
                composer.updateRememberedValue(rememberedValue2);
            }
            widget2 = androidx.compose.foundation.b_2.b(widget2, null, (Function0) rememberedValue2, 15);
        }
        composer.endReplaceGroup();
        ImageKt.Image(ImageLoader.load(pageItem.image, false, false, composer, 0, 14), pageItem.description, widget2, null, ContentScale.Companion.getCrop(), 0.0f, null, composer, 24584, 104);
        return Unit.INSTANCE;
    }
}
