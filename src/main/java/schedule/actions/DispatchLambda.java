/*
 * Runs one of three unrelated callbacks chosen by kind, each casting target and its argument to
 * types fixed by that kind. Kind 0 turns a tapped timeline item into an add or remove schedule
 * action. Kind 1 stops one work spec row through a SQLite connection. Any other kind builds a
 * regex match group for a group index.
 */
package schedule.actions;

import com.allevan.event.schedule.ui.timeline.TimelineAdapter;
import com.allevan.event.schedule.viewmodel.ScheduleAction$User$TappedAddToMySchedule;
import com.allevan.event.schedule.viewmodel.ScheduleAction$User$TappedRemoveFromMySchedule;
import com.allevan.event.schedule.viewmodel.ScheduleListViewModel;

import app.work.WorkSpecUpdater;

import ranges.IntRange;

import ranges.RangesKt;

import kotlin.reflect.KProperty;

import java.time.ZonedDateTime;
import java.util.regex.Matcher;

import kotlin.Unit;

import regex.MatchGroup;

import regex.MatcherImpl;

import sqlite.SqlConnection;

import sqlite.SqlStatement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchLambda implements Function1 {
    // Selects which of the three lambda bodies runs.
    public final int kind;
    /**
     * Its type depends on kind: a ScheduleListFragment for 0, a work spec id String for 1, a
     * MatcherImpl.GroupsFunction otherwise; a mismatch fails with ClassCastException.
     */
    public final Object target;

    public DispatchLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p) {
        try {
            switch (kind) {
                case 0: {
                    ScheduleListFragment fragment = (ScheduleListFragment) target;
                    TimelineAdapter.SelectedItem selectedItem = (TimelineAdapter.SelectedItem) p;
                    KProperty[] args = ScheduleListFragment.PROPERTIES;
                    Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
                    ScheduleListViewModel viewModel = fragment.getViewModel();
                    boolean favorite = selectedItem.favorite;
                    long id = selectedItem.id;
                    String name = selectedItem.name;
                    ZonedDateTime startDateTime = selectedItem.startDateTime;
                    // A favorite item is removed from the schedule and any other is added; both
                    // actions carry the item's id, name and start time.
                    if (favorite) {
                        viewModel.scheduleSource.dispatch(
                                new ScheduleAction$User$TappedRemoveFromMySchedule(id, name, startDateTime));
                    } else {
                        viewModel.scheduleSource.dispatch(
                                new ScheduleAction$User$TappedAddToMySchedule(id, name, startDateTime));
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    String workSpecId = (String) target;
                    SqlConnection connection = (SqlConnection) p;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Sets state to 5 for the row with this id, and stop_reason by the row's state
                    // before the update, since SQL evaluates SET expressions against the old row.
                    SqlStatement statement = connection.prepare(
                            "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                    int rowCount;
                    // The finally block releases the statement even when binding, stepping or
                    // WorkSpecUpdater.update throws; the returned count is boxed as Integer.
                    try {
                        statement.bindString(1, workSpecId);
                        statement.step();
                        rowCount = WorkSpecUpdater.update(connection);
                    } finally {
                        statement.close();
                    }
                    return rowCount;
                }
                default: {
                    MatcherImpl.GroupsFunction groups = (MatcherImpl.GroupsFunction) target;
                    int index = (Integer) p;
                    MatcherImpl matcherImpl = groups.matcherImpl;
                    Matcher matcher = matcherImpl.matcher;
                    // Matcher.start and end throw for a group index beyond the pattern's groups.
                    IntRange range = RangesKt.until(matcher.start(index), matcher.end(index));
                    MatchGroup result;
                    // Matcher.start returns -1 for a group that took no part in the match, and
                    // such a group yields null instead of a MatchGroup.
                    if (range.first >= 0) {
                        String value = matcherImpl.matcher.group(index);
                        Intrinsics.checkNotNullExpressionValue(value, "group(...)");
                        result = new MatchGroup(value, range);
                    } else {
                        result = null;
                    }
                    return result;
                }
            }
        } catch (Throwable error) {
            // rethrow never returns; the throw keyword only lets the compiler see that this path
            // ends, and checked exceptions leave invoke unwrapped.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
