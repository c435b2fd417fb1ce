package n5

// The shrinker's names for Room classes, joined to the library's own.

typealias u_2 = androidx.room.RoomDatabase
typealias d0_2 = androidx.room.RoomOpenDelegate
typealias h_2 = androidx.room.InvalidationTracker
typealias g0_2 = androidx.room.RoomSQLiteQuery
typealias f0_2 = androidx.room.RoomRawQuery
