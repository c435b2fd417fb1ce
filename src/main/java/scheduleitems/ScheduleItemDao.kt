package scheduleitems

import app.schedule.db.ScheduleEntry
import androidx.sqlite.db.SupportSQLiteQuery

/** The event database's DAO over its ScheduleItemEntity rows. */
interface ScheduleItemDao {
    fun insert(items: ArrayList<ScheduleEntry>)

    fun getScheduleEntryById(id: Long): ScheduleEntry?

    fun getScheduleEntriesForActivity(activityId: Long): List<ScheduleEntry>

    fun getScheduleEntriesByQuery(query: SupportSQLiteQuery): List<ScheduleEntry>
}

/** Its implementation over the database, as EventDatabase_Impl builds it. */
typealias ScheduleItemDao_Impl = app.schedule.db.ScheduleDao
