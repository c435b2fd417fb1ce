/*
 * Runs the wrapped content in ContentScope only when the composer agrees, based on the changed
 * flags.
 */
package ui.layout;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import lambdas.ContentLambda;

import runtime.ComposeContext;

public final class ConditionalContent implements Function2 {
    public final ContentLambda content;

    public ConditionalContent(ContentLambda content) {
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        ComposeContext composer = (ComposeContext) first;
        int changed = (Integer) second;
        // Bit 0 of changed becomes the first argument. The second argument is false only when the
        // low two bits are exactly 2, so changed 2 passes (0, false) and changed 3 passes (1,
        // true). When shouldExecute refuses, skipToEnd runs in place of the content.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            this.content.invoke(ContentScope.INSTANCE, composer, 6);
        } else {
            composer.skipToEnd();
        }
        return Unit.INSTANCE;
    }
}
