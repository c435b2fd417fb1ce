package schedule

import app.event.dao.DatabaseHolder
import com.allevan.event.data.TimedScheduleItem
import com.allevan.event.timeSlot.TimeSlot
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import schedule.mapping.toScheduleItem

/** The schedule items of some ids, each at each of its time slots, from the event database (the joined query by ids; its holder looked up at the first query). */
class TimedScheduleItemRepository(private val database: oq.a_2<DatabaseHolder>) {

    fun timedScheduleItems(ids: List<Long>): Flow<List<TimedScheduleItem>> =
        database().delegate.filterNotNull().map { events ->
            events.eventInfoDao().findByIds(ids).map { joined ->
                val slot = joined.timeSlot
                TimedScheduleItem(
                    joined.scheduleItem.toScheduleItem(),
                    TimeSlot(
                        slot.id,
                        slot.scheduleItemId,
                        ZonedDateTime.parse(slot.dayOfEvent),
                        slot.startDate?.let(ZonedDateTime::parse),
                        slot.endDate?.let(ZonedDateTime::parse)
                    ),
                    joined.stage?.name
                )
            }
        }.flowOn(Dispatchers.IO)
}
