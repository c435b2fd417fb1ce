/*
 * For kind 0, returns what c3_2.b builds from the SelectedView name, its constants and two names.
 * Other kinds return field d.b of the default colors.
 */
package app.schedule;

import io.sentry.c3_2;

import java.lang.annotation.Annotation;

public final class SelectedViewSerializerSupplier implements yr.a_2 {
    public final int kind;

    public SelectedViewSerializerSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // The two names and the two null annotation entries are paired by position with
                // the array from values().
                return c3_2.b("com.allevan.event.schedule.viewmodel.SelectedView", com.allevan.event.schedule.viewmodel.SelectedView.values(), new String[]{"list", "timeline"}, new Annotation[][]{null, null});
            default:
                com.allevan.lorroren.color.ColorNode.Companion.getClass();
                return com.allevan.lorroren.color.ColorNode.Lookup.defaultColors().d.b;
        }
    }
}
