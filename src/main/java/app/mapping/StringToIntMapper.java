/*
 * Parses a string as a base-10 int and wraps it in FilterNode.IntValue; a non-numeric or
 * out-of-range string such as "2147483648" makes Integer.parseInt throw NumberFormatException.
 */
package app.mapping;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StringToIntMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        return new FilterNode.IntValue(Integer.parseInt(str));
    }
}
