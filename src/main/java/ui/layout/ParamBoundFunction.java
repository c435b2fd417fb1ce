/*
 * Captures the arguments of a flow layout call that has an item alignment and two limits. Each
 * invocation replays them into FlowLayouts.layoutWithLimits, together with the composer it
 * receives.
 */
package ui.layout;

import align.BiasAligner;

import e1.h_2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import lambdas.ContentLambda;

import runtime.ComposeContext;

public final class ParamBoundFunction implements Function2 {
    public final h_2 modifier;
    public final Spacing.HorizontalSpacing horizontalSpacing;
    public final Spacing.VerticalSpacing verticalSpacing;
    public final BiasAligner.HorizontalBias itemAlignment;
    public final int firstLimit;
    public final int secondLimit;
    public final ContentLambda content;

    /**
     * The changed parameter is accepted but not stored, so it has no bearing on later invocations.
     */
    public ParamBoundFunction(h_2 modifier, Spacing.HorizontalSpacing horizontalSpacing, Spacing.VerticalSpacing verticalSpacing, BiasAligner.HorizontalBias itemAlignment, int firstLimit, int secondLimit, ContentLambda content, int changed) {
        this.modifier = modifier;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.itemAlignment = itemAlignment;
        this.firstLimit = firstLimit;
        this.secondLimit = secondLimit;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        ComposeContext composer = (ComposeContext) first;
        ((Integer) second).getClass();
        // The Integer argument is only null-checked. The flags come from io.sentry.config.b_2.c
        // called with a constant, not from that Integer.
        int flags = io.sentry.config.b_2.c(1573303);
        FlowLayouts.layoutWithLimits(this.modifier, this.horizontalSpacing, this.verticalSpacing, this.itemAlignment, this.firstLimit, this.secondLimit, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
