/*
 * Reads one StageEntity row by id from the SQLite connection it is invoked with and maps it to a
 * Stage2. The statement is prepared, bound to the stored id, and stepped once. The first matching
 * row becomes the result, and null means no row matched. The statement is closed whatever the
 * outcome.
 */
package app.stage.db;

import dbutil.CursorUtil;

import java.util.List;

import converters.ListConverter;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StageEntityReader implements Function1 {
    public final long stageId;

    /**
     * Only the id is kept; the store argument is not stored.
     */
    public StageEntityReader(long stageId, StageStore storePar) {
        this.stageId = stageId;
    }

    @Override
    public final Object invoke(Object obj) {
        long stageId = this.stageId;
        final SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        final String SQL = "SELECT * FROM StageEntity WHERE id LIKE ?";
        final SQLiteStatement _stmt = _connection.prepare(SQL);
        try {
            int _argIndex = 1;
            // SQLite parameter indexes start at 1, so the single placeholder is index 1.
            _stmt.bindLong(_argIndex, stageId);
            // Each column position is looked up by name and throws if the column is absent, before
            // any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_stmt, "subtitle");
            final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_stmt, "photos");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_stmt, "tags");
            final int _cursorIndexOfStageDetailLink = CursorUtil.getColumnIndexOrThrow(_stmt, "stageDetailLink");
            final int _cursorIndexOfStageOrder = CursorUtil.getColumnIndexOrThrow(_stmt, "stageOrder");
            final Stage2 _result;
            // Only the first row is read even if several match; when step finds none, the result
            // is null.
            if (_stmt.step()) {
                final String _tmpName;
                // Name, photos and tags are read without a null check, unlike subtitle, link and
                // order, which become null when the column is NULL.
                _tmpName = _stmt.getText(_cursorIndexOfName);
                final String _tmpSubtitle;
                if (_stmt.isNull(_cursorIndexOfSubtitle)) {
                    _tmpSubtitle = null;
                } else {
                    _tmpSubtitle = _stmt.getText(_cursorIndexOfSubtitle);
                }
                final List<String> _tmpPhotos;
                final String _tmp;
                _tmp = _stmt.getText(_cursorIndexOfPhotos);
                // Stored list columns are text, converted back to a list of strings by
                // ListConverter.
                _tmpPhotos = ListConverter.INSTANCE.stringToList(_tmp);
                final List<String> _tmpTags;
                final String _tmp_1;
                _tmp_1 = _stmt.getText(_cursorIndexOfTags);
                _tmpTags = ListConverter.INSTANCE.stringToList(_tmp_1);
                final String _tmpStageDetailLink;
                if (_stmt.isNull(_cursorIndexOfStageDetailLink)) {
                    _tmpStageDetailLink = null;
                } else {
                    _tmpStageDetailLink = _stmt.getText(_cursorIndexOfStageDetailLink);
                }
                final Integer _tmpStageOrder;
                if (_stmt.isNull(_cursorIndexOfStageOrder)) {
                    _tmpStageOrder = null;
                } else {
                    // The long is narrowed to int, so values outside int range wrap, for example
                    // 4294967297 becomes 1.
                    _tmpStageOrder = (int) (_stmt.getLong(_cursorIndexOfStageOrder));
                }
                // Constructor order is id, stage order, name, subtitle, link, photos, tags, which
                // differs from the column order above.
                _result = new Stage2(_stmt.getLong(_cursorIndexOfId), _tmpStageOrder, _tmpName, _tmpSubtitle, _tmpStageDetailLink, _tmpPhotos, _tmpTags);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing in finally releases the statement on success, on a missing column and on
            // conversion failures alike.
            _stmt.close();
        }
    }
}
