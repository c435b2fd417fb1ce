/*
 * Returns a value chosen by kind. Kind 0 returns the text style the current theme's non-active
 * timeline item resolves for "subtitle" at the bodyS scale, and kind 1 returns the static
 * l0.v_2.b. Other kinds return a new kv.i_2 naming SearchEntry.ViewData as base class, with
 * TitleSubtitle as its only listed subclass and that subclass's serializer.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import app.textstyles.TextStyleTheme;

import com.allevan.event.schedule.ui.timeline.TimelineViewHolder;
import com.allevan.lorroren.search.logic.SearchEntry;
import com.allevan.lorroren.textstyle.subsystem.TextStyleNode;
import com.allevan.lorroren.textstyle.subsystem.TypeScale;

import kotlin.reflect.KClass;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import zr.f0_2;
import zr.g0_2;

public final class SearchSubtitleProvider implements Function0 {
    public final int kind;

    public SearchSubtitleProvider(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TextStyleNode node = TextStyleTheme.current.timeline.item;
                // Fails with NullPointerException on a null theme node before resolve is called.
                node.getClass();
                return node.resolve("subtitle", TypeScale.TypeScaleType.bodyS).style;
            case 1:
                return l0.v_2.b;
            default:
                g0_2 reflectionFactory = f0_2.a;
                return new kv.i_2<>("com.allevan.lorroren.search.logic.SearchEntry.ViewData", reflectionFactory.b(SearchEntry.ViewData.class), new KClass[]{reflectionFactory.b(SearchEntry.ViewData.TitleSubtitle.class)}, new KSerializer[]{SearchEntry.ViewData.TitleSubtitle.$serializer.INSTANCE}, new Annotation[0]);
        }
    }

    /**
     * The holder is not kept; this form sets kind 0, the subtitle style.
     */
    public SearchSubtitleProvider(TimelineViewHolder holder) {
        this.kind = 0;
    }
}
