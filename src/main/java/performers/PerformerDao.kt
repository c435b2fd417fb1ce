package performers

import androidx.room.RoomDatabase

/** The event database's DAO over its PerformerEntity rows; EventDatabase declares it, no caller queries it yet. */
interface PerformerDao

/** Its implementation over the database, as EventDatabase_Impl builds it. */
class PerformerDao_Impl(private val database: RoomDatabase) : PerformerDao
