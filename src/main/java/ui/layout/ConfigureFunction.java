/*
 * Renders the stored modifier through ModifierContent.render, using flags from
 * io.sentry.config.b_2.c(1). The changed value given to the constructor is not stored.
 */
package ui.layout;

import e1.h_2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import runtime.ComposeContext;

public final class ConfigureFunction implements Function2 {
    public final h_2 modifier;

    public ConfigureFunction(h_2 modifier, int changed) {
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        ComposeContext composer = (ComposeContext) first;
        ((Integer) second).getClass();
        // The Integer argument is only null-checked by getClass; it is not used after that.
        int flags = io.sentry.config.b_2.c(1);
        ModifierContent.render(this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
