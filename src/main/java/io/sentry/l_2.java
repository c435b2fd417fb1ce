package io.sentry;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/** The shrinker merged androidx.sqlite's execSQL into a class of this name; the files call it here, and it forwards to the library's own. */
public final class l_2 {
    private l_2() {
    }

    public static void b(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }
}
