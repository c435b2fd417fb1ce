/*
 * Reads every row of the ContentActivityEntity table through the SQLiteConnection passed to invoke
 * and returns them as a list of ContentActivityEntity objects. invoke prepares one query, walks
 * the result row by row with step, and maps each row. The statement is closed in a finally block,
 * whether mapping succeeds or throws.
 */
package app.bindings2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.activity2.ContentActivityEntity;
import app.activity2.RoomContentActivityRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import converters.ListConverter;

public final class ActivityLoader implements Function1 {
    public final int $r8$classId;

    public ActivityLoader() {
        this.$r8$classId = 0;
    }

    @Override
    public final Object invoke(Object obj) {
        // Case 0 (a restored map wrapped in Compose's saveable state holder) is the library's own
        // lambda, merged in by the shrinker; nothing here builds it.
        switch (this.$r8$classId) {
            // Both constructors reach this branch, because the switch has no other case.
            default:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                SQLiteStatement _stmt = _connection.prepare("SELECT * FROM ContentActivityEntity");
                try {
                    // The seven ints are obtained once, from the statement and the column names,
                    // before any row is read, and each row in the loop reuses them.
                    int _columnIndexOfId = ct.k_2.f(_stmt, "id");
                    int _columnIndexOfName = ct.k_2.f(_stmt, "name");
                    int _columnIndexOfSubtitle = ct.k_2.f(_stmt, "subtitle");
                    int _columnIndexOfDescription = ct.k_2.f(_stmt, "description");
                    int _columnIndexOfPhotos = ct.k_2.f(_stmt, "photos");
                    int _columnIndexOfTags = ct.k_2.f(_stmt, "tags");
                    int _columnIndexOfActivityOrder = ct.k_2.f(_stmt, "activityOrder");
                    List _result = new ArrayList();
                    // step returns false once no row is left, so an empty table gives an empty
                    // list, not null.
                    while (_stmt.step()) {
                        long id = _stmt.getLong(_columnIndexOfId);
                        String text = _stmt.getText(_columnIndexOfName);
                        // subtitle, description and activityOrder are checked with isNull first,
                        // so an SQL NULL becomes a Java null; name, photos and tags are read
                        // without that check.
                        boolean _isNull = _stmt.isNull(_columnIndexOfSubtitle);
                        String subtitle = _isNull ? null : _stmt.getText(_columnIndexOfSubtitle);
                        String description = _stmt.isNull(_columnIndexOfDescription) ? null : _stmt.getText(_columnIndexOfDescription);
                        // photos and tags each keep a whole list in one text column, which
                        // ListConverter.stringToList turns back into a List.
                        List parseStringList = ListConverter.INSTANCE.stringToList(_stmt.getText(_columnIndexOfPhotos));
                        List parseStringList2 = ListConverter.INSTANCE.stringToList(_stmt.getText(_columnIndexOfTags));
                        // activityOrder is read as a long and narrowed with an int cast, so a
                        // stored 2147483648 would come out as -2147483648.
                        Integer valueOf = _stmt.isNull(_columnIndexOfActivityOrder) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfActivityOrder));
                        // The constructor takes its arguments in a different order from the
                        // columns: id, activityOrder, name, subtitle, description, photos, tags.
                        _result.add(new ContentActivityEntity(id, valueOf, text, subtitle, description, parseStringList, parseStringList2));
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the statement even when a read or the converter
                    // throws partway through the rows.
                    _stmt.close();
                }
        }
    }

    public ActivityLoader(RoomContentActivityRepository repository) {
        this.$r8$classId = 1;
    }
}
