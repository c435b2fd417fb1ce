package scheduleitems

import androidx.room.RoomDatabase

/** The event database's DAO over its ScheduleItemEntity rows; EventDatabase declares it, no caller queries it yet. */
interface ScheduleItemDao

/** Its implementation over the database, as EventDatabase_Impl builds it. */
class ScheduleItemDao_Impl(private val database: RoomDatabase) : ScheduleItemDao
