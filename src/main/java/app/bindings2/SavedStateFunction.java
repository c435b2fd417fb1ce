/*
 * Two-argument callbacks chosen by $r8$classId. Case 0 runs a wrapped function to get a list,
 * checks every non-null item with the StateSaver, and returns a copy, or null for an empty list.
 * Case 1 passes a value to the y0.l_2 dispatcher according to its type. Other ids hand a Composer
 * to k0_2.a. The constructor taking a k0_2 always sets id 2.
 */
package app.bindings2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.k3_2;
import q0.x2_2;

import r.f0_2;
import r.p0_2;

import u.k0_2;

public final class SavedStateFunction implements Function2 {
    public final int $r8$classId;
    public final Object f$0;

    public SavedStateFunction(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                final StateSaver stateSaver = (StateSaver) obj;
                Function2 binaryFunction = (Function2) obj3;
                final List list = (List) binaryFunction.invoke(stateSaver, obj2);
                int size = list.size();
                // Null items are accepted. The first non-null item that canSave rejects throws
                // with its position, so a rejected third item reports index 2.
                for (int i = 0; i < size; i++) {
                    final Object obj4 = list.get(i);
                    if (obj4 != null && !stateSaver.canSave(obj4)) {
                        throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + obj4).toString());
                    }
                }
                // Validation runs first, so an empty list returns null without error. A non-empty
                // list is copied into a new ArrayList, so the result is a separate list from the
                // one the function returned.
                if (list.isEmpty()) {
                    return null;
                }
                final ArrayList arrayList = new ArrayList(list);
                return arrayList;
            case 1:
                y0.l_2 dispatcher = (y0.l_2) obj3;
                ((Number) obj).intValue();
                if (obj2 instanceof q0.l_2) {
                    q0.l_2 holder = (q0.l_2) obj2;
                    f0_2<q0.l_2> set = dispatcher.h;
                    // When h is null, a set is created and stored back on the dispatcher, so later
                    // calls add to that same set.
                    if (set == null) {
                        set = p0_2.a();
                        dispatcher.h = set;
                    }
                    set.j(holder);
                    dispatcher.f.d(holder);
                }
                // The three instanceof checks are independent: an object of more than one of these
                // types goes through every branch that matches, in this order.
                if (obj2 instanceof k3_2) {
                    dispatcher.e((k3_2) obj2);
                }
                if (obj2 instanceof x2_2) {
                    ((x2_2) obj2).d();
                }
                return Unit.INSTANCE;
            default:
                ((k0_2) obj3).a(io.sentry.config.b_2.c(1), (q0.p_2) obj);
                return Unit.INSTANCE;
        }
    }

    public SavedStateFunction(k0_2 registry, int i) {
        this.$r8$classId = 2;
        this.f$0 = registry;
    }
}
