/*
 * Returns a value chosen by kind. Kind 0 resolves the "title" color path of the current theme's
 * timeline item through ColorResolver, using LogProvider's locator and the default palette's
 * secondary text color. Kind 1 and every other kind each build a separate new ov.f_2 around the
 * same v1_2.a.
 */
package app.ui2;

import app.colors.ColorTheme;
import kotlin.jvm.functions.Function0;
import app.locator.ServiceLocator;
import app.presentation.ColorResolver;
import app.provider.LogProvider;

import com.allevan.event.activity.content.ContentActivity;
import com.allevan.event.schedule.ui.timeline.TimelineViewHolder;
import com.allevan.lorroren.color.ColorNode;
import com.allevan.lorroren.search.logic.SearchEntry;

import java.util.ArrayList;

import ov.v1_2;

public final class ColorListProvider implements Function0 {
    public final int kind;

    public ColorListProvider(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ColorNode colorNode = ColorTheme.current.timeline.item;
                // Forces a NullPointerException on a null item node before the locator is looked
                // up.
                colorNode.getClass();
                ServiceLocator locator = LogProvider.locator();
                ArrayList path = colorNode.nodePath("title");
                ColorNode.Companion.getClass();
                return ColorResolver.resolveColor(locator, path, ColorNode.Defaults.palette().text.secondary);
            case 1:
                SearchEntry.Companion companion = SearchEntry.Companion;
                return new ov.f_2<>(v1_2.a);
            default:
                ContentActivity.Companion companion2 = ContentActivity.Companion;
                return new ov.f_2<>(v1_2.a);
        }
    }

    /**
     * The holder is discarded; this form always gives kind 0, the title color.
     */
    public ColorListProvider(TimelineViewHolder holder) {
        this.kind = 0;
    }
}
