/*
 * For each data entry, launches ElvetixUiTask with code 0 in the fragment's lifecycle coroutine
 * scope and then hands the same entry to the listener. The launch comes first, so the task is
 * started before the listener sees the entry.
 */
package pelvalia.elvetix;

import androidx.lifecycle.s_2;

import app.elvetix.ElvetixListener;

import com.google.android.gms.internal.measurement.wg_2;

public final class ElvetixDataListener implements x6.d_2 {
    public final ElvetixFragment fragment;
    public final ElvetixListener listener;

    public ElvetixDataListener(ElvetixFragment fragment, ElvetixListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public final void a(gd.p_2 dataEntry) {
        kotlin.reflect.KProperty<Object>[] properties = ElvetixFragment.delegatedProperties;
        ElvetixFragment fragment = this.fragment;
        wg_2.e(s_2.c(fragment), null, null, new ElvetixUiTask(fragment, 0, null), 3);
        listener.onResult(dataEntry);
    }
}
