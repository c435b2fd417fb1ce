/*
 * Bundles two unrelated callbacks behind one Function1 and picks the branch by the kind given at
 * construction, so the payload and the argument passed to invoke must both match that kind. Kind 0
 * takes a view holder and a load state. It clears the card and image backgrounds once loading has
 * finished, then returns the state's value. Any other kind takes a work spec id and an open SQLite
 * connection, and returns the result of a count query over that id's dependency rows as a Boolean.
 */
package app.events;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.injection.LoadState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DependencyCheckAction implements Function1 {
    /**
     * Selects the branch in invoke: 0 for the load-state case, and any other value for the
     * database check.
     */
    public final int kind;
    /**
     * Holds either a LazyIndexing.ViewHolder or a String id, depending on kind; a mismatch fails
     * with a ClassCastException inside invoke.
     */
    public final Object payload;

    public DependencyCheckAction(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LazyIndexing.ViewHolder holder = (LazyIndexing.ViewHolder) this.payload;
                LoadState event = (LoadState) obj;
                Intrinsics.checkNotNullParameter(event, "it");
                // Only a Loaded state resets the backgrounds; other states pass through, and their
                // value is still returned.
                if (event instanceof LoadState.Loaded) {
                    holder.binding.card.setCardBackgroundColor(0);
                    holder.binding.image.setBackgroundResource(android.R.color.transparent);
                }
                return event.value;
            default:
                String workSpecId = (String) this.payload;
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // The query yields 1 when no dependency row of this work spec points at a workspec
                // whose state is not 2, and 0 otherwise.
                SQLiteStatement _stmt = _connection.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                try {
                    _stmt.bindText(1, workSpecId);
                    boolean result = true;
                    if (_stmt.step()) {
                        // A column value of 0 makes the result false, so true comes back only for
                        // a nonzero value: 1 gives true, 0 gives false.
                        if (((int) _stmt.getLong(0)) == 0) {
                            result = false;
                        }
                        return Boolean.valueOf(result);
                    }
                    // An empty result set counts as false
                    return Boolean.FALSE;
                } finally {
                    // Closing in finally releases the prepared statement on every path, including
                    // when binding or stepping throws.
                    _stmt.close();
                }
        }
    }
}
