/*
 * Restart lambda that re-runs SectionListRenderer.render with the captured mode, items, state and
 * header and footer lambdas.
 */
package app.list.items;

import androidx.compose.runtime.Composer;

import com.allevan.lorroren.list.initializer.ListMode;

import app.scroll.e1_2;

import java.util.ArrayList;

public final class SectionListContent implements yr.p_2 {
    public final ListMode listMode;
    public final ArrayList items;
    public final e1_2 state;
    public final yr.l_2 header;
    public final yr.l_2 footer;

    public SectionListContent(ListMode listMode, ArrayList items, e1_2 state, yr.l_2 header, yr.l_2 footer, int i) {
        this.listMode = listMode;
        this.items = items;
        this.state = state;
        this.header = header;
        this.footer = footer;
    }

    @Override
    public final Object q(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed value is built from the constant 1 alone, so the renderer gets the same
        // value on each call whatever changedArg holds.
        int changed = io.sentry.config.b_2.c(1);
        SectionListRenderer.render(this.listMode, this.items, this.state, this.header, this.footer, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
