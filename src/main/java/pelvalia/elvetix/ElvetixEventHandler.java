/*
 * Serves two kinds of callback. Kind 0 takes a scanned zxing Result and launches ElvetixUiTask
 * with code 8 in the fragment's lifecycle scope. It then launches ScanResultTask with the scanned
 * text on gv.b_2.p. Any other kind acts as a filter over a set of ids.
 */
package pelvalia.elvetix;

import androidx.lifecycle.s_2;

import com.google.android.gms.internal.measurement.wg_2;

import activities.ActivityList;

import java.util.Set;

import kotlin.Unit;

import zu.s0_2;

public final class ElvetixEventHandler implements yr.l_2 {
    public final int kind;
    public final Object source;

    public ElvetixEventHandler(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object k(Object value) {
        int kind = this.kind;
        ActivityList.Entry entry = null;
        Object source = this.source;
        // Kind 0 needs a ElvetixFragment source and a gd.p_2 value. Every other kind needs a Set
        // source and a ListItem value.
        switch (kind) {
            case 0:
                {
                    ElvetixFragment fragment = (ElvetixFragment) source;
                    com.google.zxing.Result it = (com.google.zxing.Result) value;
                    kotlin.reflect.KProperty<Object>[] properties = ElvetixFragment.delegatedProperties;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                    wg_2.e(s_2.c(fragment), null, null, new ElvetixUiTask(fragment, 8, null), 3);
                    // getText is checked for null, so a Result without text throws before
                    // ScanResultTask is launched.
                    String email = it.getText();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(email, "getText(...)");
                    androidx.lifecycle.LifecycleCoroutineScope scope = s_2.c(fragment);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = s0_2.a;
                    wg_2.e(scope, gv.b_2.p, null, new ScanResultTask(fragment, email, null), 2);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Set emails = (Set) source;
                    Object items = value;
                    // A value that is not an entry, null included, fails this test and yields
                    // false. The id is boxed as a Long, so a set holding Integer ids never
                    // matches. For example, with ids {5L}, an entry with id 5 gives false and one
                    // with id 7 gives true.
                    if (items instanceof ActivityList.Entry) {
                        entry = (ActivityList.Entry) items;
                    }
                    // Only entries whose id is not in the set pass
                    return entry != null ? !emails.contains(Long.valueOf(entry.id)) : false;
                }
        }
    }
}
