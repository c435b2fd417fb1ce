package stages

import androidx.room.RoomDatabase

/** The event database's DAO over its StageEntity rows; EventDatabase declares it, no caller queries it yet. */
interface StageDao

/** Its implementation over the database, as EventDatabase_Impl builds it. */
class StageDao_Impl(private val database: RoomDatabase) : StageDao
