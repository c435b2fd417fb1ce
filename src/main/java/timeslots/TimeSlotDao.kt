package timeslots

/** The event database's DAO over its TimeSlotEntity rows. */
interface TimeSlotDao {
    fun insert(timeSlots: ArrayList<TimeSlot2>)

    fun getTimeSlotsForScheduleItem(scheduleItemId: Long): List<TimeSlot2>
}

/** Its implementation over the database, as EventDatabase_Impl builds it. */
typealias TimeSlotDao_Impl = ScheduleDatabase
