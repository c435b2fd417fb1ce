/*
 * Holds four unrelated one-argument functions chosen by kind, and each one reads payload as a
 * different type. Kind 0 reports whether a filter item's id is missing from a set, kind 1 forwards
 * a my-interests tap to a schedule view model, kind 2 reads work tags from a SQLite connection,
 * and any other kind draws a background. Payload and argument must match the types for the chosen
 * kind, or the casts throw. Every throwable from any branch is rethrown unchanged through
 * sneakyThrow.
 */
package app.locationlist;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.allevan.event.schedule.viewmodel.ScheduleAction$User$TappedMyInterests;
import com.allevan.event.schedule.viewmodel.ScheduleListViewModel;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import l1.k0_2;

import ui.filter.FilterItem;

public final class ScheduleFilterLambda implements Function1 {
    public final int kind;
    public final Object payload;

    public ScheduleFilterLambda(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object _connection) {
        try {
            switch (this.kind) {
                case 0:
                    Set visibleFilters = (Set) this.payload;
                    FilterItem it = (FilterItem) _connection;
                    // Non-Item filter entries, including null, give false; an Item gives true only
                    // when its id is absent from the set.
                    FilterItem.Item item = it instanceof FilterItem.Item ? (FilterItem.Item) it : null;
                    if (item != null) {
                        return Boolean.valueOf(!visibleFilters.contains(item.id));
                    }
                    return Boolean.FALSE;
                case 1:
                    ScheduleListViewModel viewModel = (ScheduleListViewModel) this.payload;
                    boolean tapped = (Boolean) _connection;
                    viewModel.scheduleSource.dispatch(new ScheduleAction$User$TappedMyInterests(tapped));
                    return Unit.INSTANCE;
                case 2:
                    String id = (String) this.payload;
                    SQLiteConnection connection = (SQLiteConnection) _connection;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Returns the distinct tags stored for the work spec id held in payload, in
                    // the order the statement steps through them.
                    SQLiteStatement statement = connection.prepare("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                    try {
                        statement.bindText(1, id);
                        ArrayList tags = new ArrayList<>();
                        while (statement.step()) {
                            tags.add(statement.getText(0));
                        }
                        return tags;
                    } finally {
                        statement.close();
                    }
                default:
                    k0_2 background = (k0_2) this.payload;
                    n1.e_2 onDrawBehind = (n1.e_2) _connection;
                    Intrinsics.checkNotNullParameter(onDrawBehind, "$this$onDrawBehind");
                    n1.e_2.V(onDrawBehind, background, 0L, 0L, 0.0F, null, 126);
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; its return type only lets this line be written as a throw
            // statement.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
