/*
 * Schedules prefetch work: given a b2_2 scope, it first reads the current snapshot and its read
 * observer, then asks the scope for a count and calls a on each index from startIndex onward.
 */
package app.scroll;

import app.scroll.a_2;
import app.scroll.e1_2;
import f0.b2_2;

public final class ItemRevealer implements yr.l_2 {
    public final int startIndex;
    public final e1_2 state;

    public ItemRevealer(e1_2 scrollState, int i) {
        this.state = scrollState;
        this.startIndex = i;
    }

    @Override
    public final Object k(Object obj) {
        b2_2 prefetchScope = (b2_2) obj;
        a_2 lazyIndexing = this.state.a;
        c1.h_2 snapshot = c1.h_2.a_2.a();
        yr.l_2 readObserver = snapshot != null ? snapshot.e() : null;
        c1.h_2.a_2.d(snapshot, c1.h_2.a_2.b(snapshot), readObserver);
        lazyIndexing.getClass();
        int count = prefetchScope.b();
        // A count of -1 falls back to two, so with startIndex 5 the indices 5 and 6 are requested.
        if (count == -1) {
            count = 2;
        }
        for (int i = 0; i < count; i++) {
            prefetchScope.a(this.startIndex + i);
        }
        return kotlin.Unit.INSTANCE;
    }
}
