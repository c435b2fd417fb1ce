/*
 * Three-argument callback that null-checks its two lists and its spec but otherwise ignores them.
 * It returns a new TextStyle built from the bodyS spec, the y_2.n list, the current typeface of
 * bodyS and null.
 */
package compose;

import android.graphics.Typeface;

import com.allevan.lorroren.textstyle.subsystem.TextStyle;

import java.util.List;

import lr.y_2;

import kotlin.jvm.internal.Intrinsics;

public final class TextStyleFactory implements yr.q_2
{
    @Override
    public final Object j(final Object o, final Object o2, final Object o3) {
        final List list = (List)o;
        final TextStyle.Spec spec = (TextStyle.Spec)o2;
        final List list2 = (List)o3;
        Intrinsics.checkNotNullParameter(list, "<unused var>");
        Intrinsics.checkNotNullParameter(spec, "<unused var>");
        Intrinsics.checkNotNullParameter(list2, "<unused var>");
        final TextStyle.Spec bodyS = TextStyle.Spec.bodyS;
        // The typeface is read from the spec's state at call time; a null value makes
        // checkNotNullExpressionValue throw before the TextStyle is built.
        final Object value = bodyS.typefaceState.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        final Typeface typeface = (Typeface)value;
        final y_2 emptyList = y_2.n;
        return new TextStyle(bodyS, emptyList, typeface, null);
    }
}
