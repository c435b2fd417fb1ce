package x5

// The shrinker's names for androidx.sqlite's connection and statement, joined to the library's own.

typealias a_2 = androidx.sqlite.SQLiteConnection
typealias c_2 = androidx.sqlite.SQLiteStatement
