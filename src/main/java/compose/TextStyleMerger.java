/*
 * Adapts a three-argument callback to textStyles.resolver.resolve. The first list becomes the
 * levels and the spec the fallback, and the third list is copied into a TextStyle array passed as
 * the varargs overrides; the resolver's result is returned unchanged.
 */
package compose;

import com.allevan.lorroren.textstyle.subsystem.TextStyleResolver;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TextStyleMerger implements yr.q_2
{
    public final TextStyleProvider textStyles;

    public TextStyleMerger(final TextStyleProvider textStyles) {
        this.textStyles = textStyles;
    }

    @Override
    public final Object j(final Object o, final Object o2, final Object o3) {
        final List p0 = (List)o;
        final com.allevan.lorroren.textstyle.subsystem.TextStyle.Spec fallback = (com.allevan.lorroren.textstyle.subsystem.TextStyle.Spec)o2;
        // Every element of the third list must be a TextStyle, because toArray into a TextStyle
        // array throws ArrayStoreException on any other element.
        final Collection p2 = (List)o3;
        Intrinsics.checkNotNullParameter(p0, "levels");
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        Intrinsics.checkNotNullParameter(p2, "overrides");
        final TextStyleResolver resolver = this.textStyles.resolver;
        final com.allevan.lorroren.textstyle.subsystem.TextStyle[] array2 = (com.allevan.lorroren.textstyle.subsystem.TextStyle[])p2.toArray(new com.allevan.lorroren.textstyle.subsystem.TextStyle[0]);
        // Copying with the array's own length gives an equal-sized array, so an empty overrides
        // list resolves with zero overrides.
        return resolver.resolve(p0, fallback, Arrays.copyOf(array2, array2.length));
    }
}
