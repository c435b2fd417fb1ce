/*
 * Restart lambda that re-runs SectionListRenderer.renderSections with the captured state and
 * items. Its changed value comes from the captured flags with bit 0 set, passed through b_2.c;
 * changedArg is not read.
 */
package app.list.items;

import androidx.compose.runtime.Composer;

import app.scroll.e1_2;

import java.util.ArrayList;

public final class SectionListHost implements yr.p_2 {
    public final e1_2 state;
    public final ArrayList items;
    public final int flags;

    public SectionListHost(e1_2 state, ArrayList items, int flags) {
        this.state = state;
        this.items = items;
        this.flags = flags;
    }

    @Override
    public final Object q(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = io.sentry.config.b_2.c(this.flags | 1);
        SectionListRenderer.renderSections(this.state, this.items, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
