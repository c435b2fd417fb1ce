package lorroren.list;

import com.allevan.lorroren.list.viewmodel.ListEvent;

import java.util.List;

import k2.h0_2;
import k2.k0_2;

import kotlin.Unit;

public final class ListStateMapper implements yr.l_2 {
    public final int kind;

    public ListStateMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(Object value) {
        // Kind 0 wraps a non-null list in a WidgetsChanged event. Any other kind passes the value
        // to h0_2.b with 0 and returns Unit.INSTANCE.
        switch (kind) {
            case 0:
                {
                    List list = (List) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
                    return new ListEvent.WidgetsChanged(list);
                }
            default:
                h0_2.b((k0_2) value, 0);
                return Unit.INSTANCE;
        }
    }
}
