/*
 * Stores and reads TimeSlotEntity rows through Room. insert runs TimeSlotSaver, given this DAO and
 * the list, as a blocking write inside a transaction. getTimeSlotsForScheduleItem runs
 * TimeSlotLoader as a blocking read-only call outside a transaction and casts its result.
 */
package timeslots

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

/** The time slots' DAO over the event database (EventDatabase_Impl's TimeSlotDao_Impl); its queries are the blocks of this package. */
class ScheduleDatabase(private val database: RoomDatabase) : TimeSlotDao {

    @JvmField
    val timeSlotAdapter: EntityInsertAdapter<TimeSlot2> = object : EntityInsertAdapter<TimeSlot2>() {
        // OR ABORT makes a conflicting row fail the statement instead of replacing or skipping it.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `TimeSlotEntity` (`id`,`scheduleItemId`,`dayOfEvent`,`startDate`,`endDate`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: TimeSlot2) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.scheduleItemId)
            statement.bindText(3, entity.dayOfEvent)
            // A null date is bound as SQL NULL at its 1-based column position, matching the column
            // order of the INSERT.
            entity.startDate.let { if (it == null) statement.bindNull(4) else statement.bindText(4, it) }
            entity.endDate.let { if (it == null) statement.bindNull(5) else statement.bindText(5, it) }
        }
    }

    override fun insert(timeSlots: ArrayList<TimeSlot2>) {
        performBlocking(database, false, true, TimeSlotSaver(this, timeSlots))
    }

    @Suppress("UNCHECKED_CAST")
    override fun getTimeSlotsForScheduleItem(scheduleItemId: Long): List<TimeSlot2> =
        performBlocking(database, true, false, TimeSlotLoader(scheduleItemId)) as List<TimeSlot2>
}
