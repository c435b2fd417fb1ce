/*
 * Single-argument callbacks chosen by $r8$classId. Case 0 returns its argument unchanged. Case 1
 * calls e with d0_2.o and Unit on the k0_2 receiver and returns Unit. Other ids return the first
 * element of a Pair, cast to String.
 */
package app.bindings2;

import k2.d0_2;
import k2.h0_2;
import k2.j0_2;
import k2.k0_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SemanticsMapper implements Function1 {
    public final int $r8$classId;

    public SemanticsMapper(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return obj;
            case 1:
                k0_2 semantics = (k0_2) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                KProperty<Object>[] properties = h0_2.a;
                j0_2 key = d0_2.o;
                Unit unit = Unit.INSTANCE;
                semantics.e(key, unit);
                return unit;
            default:
                Pair it = (Pair) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The cast throws ClassCastException when the first element is not a String; a
                // null first element passes the cast and is returned as null.
                return (String) it.getFirst();
        }
    }
}
