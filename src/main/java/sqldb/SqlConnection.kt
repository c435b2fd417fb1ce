package sqldb

/** A name the files give androidx.sqlite's SQLiteConnection, joined to it. */
typealias SqlConnection = androidx.sqlite.SQLiteConnection
