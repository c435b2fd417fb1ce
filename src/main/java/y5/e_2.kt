package y5

/** The shrinker's name for androidx.sqlite's SupportSQLiteQuery, joined to it. */
typealias e_2 = androidx.sqlite.db.SupportSQLiteQuery
