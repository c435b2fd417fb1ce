/*
 * Captures the arguments of a flow layout call so they can be replayed later. Each invocation with
 * a composer passes the stored modifier, spacings, item provider and content to
 * FlowLayouts.layoutWithProvider.
 */
package ui.layout;

import e1.h_2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import lambdas.ContentLambda;

import runtime.ComposeContext;

public final class GuardedScopeAction implements Function2 {
    public final h_2 modifier;
    public final Spacing.HorizontalSpacing horizontalSpacing;
    public final Spacing.VerticalSpacing verticalSpacing;
    public final ItemProvider itemProvider;
    public final ContentLambda content;
    public final int changed;

    public GuardedScopeAction(h_2 modifier, Spacing.HorizontalSpacing horizontalSpacing, Spacing.VerticalSpacing verticalSpacing, ItemProvider itemProvider, ContentLambda content, int changed) {
        this.modifier = modifier;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.itemProvider = itemProvider;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        ComposeContext composer = (ComposeContext) first;
        ((Integer) second).getClass();
        // The Integer argument goes no further than a null check. The stored changed value, with
        // its lowest bit set, is what reaches io.sentry.config.b_2.c; for example, 6 becomes 7 and
        // 7 stays 7.
        int flags = io.sentry.config.b_2.c(this.changed | 1);
        FlowLayouts.layoutWithProvider(this.modifier, this.horizontalSpacing, this.verticalSpacing, this.itemProvider, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
