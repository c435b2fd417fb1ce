/*
 * Holds two lambdas picked by kind. Kind 0 expands a member's overrides through DescriptorHelpers.
 * Any other kind adds one parameter to a function being built by an enhancement builder:
 * java.util.Spliterator with NOT_PLATFORM qualifiers.
 */
package app.util;

import descriptors.MemberElement;

import enhancement.EnhancementBuilder;
import enhancement.PredefinedQualifiers;
import enhancement.TypeQualifiers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class TypeMapper implements Function1 {
    public final int kind;

    public TypeMapper(int n) {
        this.kind = n;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                MemberElement member = (MemberElement) obj;
                // Fails at once on a null member, before the override expansion runs.
                Intrinsics.checkNotNull(member);
                return DescriptorHelpers.expandOverrides(member);
            }
            default: {
                EnhancementBuilder.ClassBuilder.FunctionBuilder builder = (EnhancementBuilder.ClassBuilder.FunctionBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$function");
                // Class names here use the JVM internal slash form, so this string names
                // java.util.Spliterator.
                String str = "java/util/" + "Spliterator";
                TypeQualifiers[] qualifiers = new TypeQualifiers[2];
                TypeQualifiers notPlatform = PredefinedQualifiers.NOT_PLATFORM;
                qualifiers[0] = notPlatform;
                // Both qualifier slots get the same NOT_PLATFORM value.
                qualifiers[1] = notPlatform;
                builder.parameter(str, qualifiers);
                // The builder lambda only records the parameter, so it returns Unit.
                return Unit.INSTANCE;
            }
        }
    }
}
