package app.util;

import descriptors.ParameterNode;

import functions.SqlBlock;

import jvminternal.Intrinsics;

public final class ValueGetter implements SqlBlock {
    public static final ValueGetter INSTANCE = new ValueGetter();

    @Override // functions.SqlBlock
    public final Object invoke(Object obj) {
        ParameterNode node = (ParameterNode) obj;
        int marker = DescriptorHelpers.initMarker;
        Intrinsics.checkNotNullParameter(node, "it");
        return node.declaresDefaultValue();
    }
}
