/*
 * Zero-argument callbacks chosen by $r8$classId. Case 0 lets a Binding's saver write into a fresh
 * Bundle and returns that Bundle only when something was written. Any other id passes a
 * FilterState's filters to o1_2.a and returns the result.
 */
package app.bindings2;

import android.os.Bundle;

import com.allevan.lorroren.filtering.FilterState;

import cv.o1_2;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class BundleProvider implements Function0 {
    public final int $r8$classId;
    public final Object this$0;

    public BundleProvider(Object obj, int i) {
        this.$r8$classId = i;
        this.this$0 = obj;
    }

    @Override
    public final Object invoke() {
        Object target = this.this$0;
        int i = this.$r8$classId;
        Object obj = null;
        switch (i) {
            case 0:
                t5.c_2 saver = ((Binding) target).saver;
                // With no saver, or when the saver writes nothing, null is returned, so a caller
                // gets null rather than an empty Bundle.
                if (saver != null) {
                    Bundle invoke = w3.d_2.a((Pair[]) Arrays.copyOf(new Pair[0], 0));
                    saver.c(invoke);
                    if (!invoke.isEmpty()) {
                        obj = invoke;
                    }
                }
                return obj;
            default:
                return o1_2.a(((FilterState) target).getFilters());
        }
    }
}
