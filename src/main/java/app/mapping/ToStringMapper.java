/*
 * Turns a non-null FilterNode into the string its toString() returns; a null argument fails the
 * parameter check before toString is reached.
 */
package app.mapping;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ToStringMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        FilterNode node = (FilterNode) obj;
        Intrinsics.checkNotNullParameter(node, "it");
        return node.toString();
    }
}
