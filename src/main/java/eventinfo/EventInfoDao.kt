package eventinfo

import androidx.room.RoomDatabase

/** The event database's DAO over its event rows; EventDatabase declares it, no caller queries it yet. */
interface EventInfoDao

/** Its implementation over the database, as EventDatabase_Impl builds it. */
class EventInfoDao_Impl(private val database: RoomDatabase) : EventInfoDao
