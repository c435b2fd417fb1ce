package app.util;

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

import functions.SqlBlock;

import jvminternal.Intrinsics;

public final class ValueGetter implements SqlBlock {
    public static final ValueGetter INSTANCE = new ValueGetter();

    @Override // functions.SqlBlock
    public final Object invoke(Object obj) {
        ValueParameterDescriptor node = (ValueParameterDescriptor) obj;
        Intrinsics.checkNotNullParameter(node, "it");
        return node.declaresDefaultValue();
    }
}
