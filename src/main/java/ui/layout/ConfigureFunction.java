package ui.layout;

import e1.h_2;

import functions.BinaryFunction;

import kr.f0_2;

import runtime.ComposeContext;

public final class ConfigureFunction implements BinaryFunction {
    public final h_2 modifier;

    public ConfigureFunction(h_2 modifier, int changed) {
        this.modifier = modifier;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object first, Object second) {
        ComposeContext composer = (ComposeContext) first;
        ((Integer) second).getClass();
        int flags = io.sentry.config.b_2.c(1);
        ModifierContent.render(this.modifier, composer, flags);
        return f0_2.a;
    }
}
