/*
 * A predicate lambda that reports whether a value parameter declares a default value in its own
 * declaration; it null-checks its argument and returns the result boxed as a Boolean.
 */
package app.util;

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueGetter implements Function1 {
    public static final ValueGetter INSTANCE = new ValueGetter();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ValueParameterDescriptor node = (ValueParameterDescriptor) obj;
        Intrinsics.checkNotNullParameter(node, "it");
        return node.declaresDefaultValue();
    }
}
