package sqlutil;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** A name the files give Room's SQLiteStatementUtil; they call it here, and it forwards to the library's own. */
public final class StatementColumns {
    private StatementColumns() {
    }

    public static int columnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
