package timeslots

import androidx.room.RoomDatabase

/** The event database's DAO over its TimeSlotEntity rows; EventDatabase declares it, no caller queries it yet. */
interface TimeSlotDao

/** Its implementation over the database, as EventDatabase_Impl builds it. */
class TimeSlotDao_Impl(private val database: RoomDatabase) : TimeSlotDao
