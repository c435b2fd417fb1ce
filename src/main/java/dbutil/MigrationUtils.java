package dbutil;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

/** A name the files give Room's DBUtil; they call it here, and it forwards to the library's own. */
public final class MigrationUtils {
    private MigrationUtils() {
    }

    public static void beforeMigration(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }
}
