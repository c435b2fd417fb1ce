/*
 * Returns a value chosen by kind. Kind 0 resolves the "title" color of the current theme's active
 * timeline item through ColorResolver, using LogProvider's locator and the default palette's
 * primary text color. Kind 1 reads l0.t_2.a but always returns null, so its callers must accept
 * null. Other kinds return SearchEntry.ViewData's companion serializer.
 */
package app.ui2;

import app.colors.ColorTheme;
import kotlin.jvm.functions.Function0;
import app.locator.ServiceLocator;
import app.presentation.ColorResolver;
import app.provider.LogProvider;

import com.allevan.event.schedule.ui.timeline.TimelineViewHolder;
import com.allevan.lorroren.color.ColorNode;
import com.allevan.lorroren.search.logic.SearchEntry;

import java.util.ArrayList;

import q0.v0_2;

public final class SearchColorProvider implements Function0 {
    public final int kind;

    public SearchColorProvider(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ColorNode colorNode = ColorTheme.current.timeline.activeItem;
                colorNode.getClass();
                ServiceLocator locator = LogProvider.locator();
                ArrayList path = colorNode.nodePath("title");
                ColorNode.Companion.getClass();
                // Unlike the plain timeline item's title, the active item's title passes primary
                // rather than secondary text as the default.
                return ColorResolver.resolveColor(locator, path, ColorNode.Defaults.palette().text.primary);
            case 1:
                v0_2 local = l0.t_2.a;
                return null;
            default:
                SearchEntry.Companion companion = SearchEntry.Companion;
                return SearchEntry.ViewData.Companion.serializer();
        }
    }

    /**
     * The holder is ignored; this form fixes kind 0, the active title color.
     */
    public SearchColorProvider(TimelineViewHolder holder) {
        this.kind = 0;
    }
}
