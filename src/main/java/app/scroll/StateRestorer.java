/*
 * Rebuilds a LazyListState from a saved two-entry list, passing entry 0 and entry 1 as the
 * constructor's two arguments.
 */
package app.scroll;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.List;

public final class StateRestorer implements yr.l_2 {
    @Override
    public final Object k(Object obj) {
        List list = (List) obj;
        return new LazyListState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
    }
}
