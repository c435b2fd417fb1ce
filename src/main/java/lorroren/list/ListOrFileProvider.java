/*
 * Yields one of two values by kind. With kind 0 the source is a ListReducer, and the result is the
 * list computed from its settings with a Constraints built on that reducer. Otherwise the source
 * is a Context, and the result is the File that h0_2.e gives for
 * "firebaseSessions/sessionConfigsDataStore.data".
 */
package lorroren.list;

import android.content.Context;

import com.google.android.gms.internal.measurement.wg_2;
import com.allevan.lorroren.list.viewmodel.ListReducer;

import f0.h0_2;

import java.io.File;
import java.util.List;

public final class ListOrFileProvider implements yr.a_2 {
    public final int kind;
    public final Object source;

    public ListOrFileProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                {
                    ListReducer reducer = (ListReducer) source;
                    // Blocks until the list has been computed
                    return (List) wg_2.f(reducer.settings, new Constraints(reducer, null));
                }
            default:
                {
                    // A source of the wrong type for its kind makes the cast throw
                    // ClassCastException.
                    File file = h0_2.e((Context) source, "firebaseSessions/sessionConfigsDataStore.data");
                    vc.s_2.b(file);
                    return file;
                }
        }
    }
}
