/*
 * Implements the schedule finders by building SQL and passing a query object to Room's
 * performBlocking; findByPerformerId builds a raw query and reuses findByDay. fillStages and
 * fillTimeSlots act as relation loaders. Each is given a map whose keys are stage ids or schedule
 * item ids, selects the matching rows in one statement with one placeholder per key, and puts a
 * Stage2 or TimeSlot2 back under each key.
 */
package app.schedule.query

import androidx.room.util.performBlocking

import androidx.room.util.recursiveFetchLongSparseArray

import ct.k_2

import androidx.room.util.appendPlaceholders

import androidx.room.RoomSQLiteQuery
import androidx.room.RoomDatabase

import r.n_2

import y5.e_2

import app.stage.db.Stage2
import timeslots.TimeSlot2
import converters.ListConverter
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class ScheduleDaoImpl(private val database: RoomDatabase) : ScheduleDao {

    override fun findByDay(date: e_2): List<ScheduleItemTimeSlotStageJoined> {
        val rawQuery = RoomSQLiteQuery.copyFrom(date).toRoomRawQuery()
        val sql = rawQuery.sql
        val query = RawScheduleItemsQuery(sql, rawQuery, this)
        // performBlocking takes the read-only flag and then the in-transaction flag, so this query
        // runs read-only outside a transaction, while findByDayId and findByIds pass true for
        // both.
        val result = performBlocking(database, true, false, query) as List<ScheduleItemTimeSlotStageJoined>
        return result
    }

    override fun findByDayId(id: Long): List<ScheduleItemTimeSlotStageJoined> {
        val query = ScheduleItemsByActivityQuery(id, this)
        val result = performBlocking(database, true, true, query) as List<ScheduleItemTimeSlotStageJoined>
        return result
    }

    override fun findByPerformerId(performerId: String): List<ScheduleItemTimeSlotStageJoined> {
        // Its query block, ScheduleItemsByPerformerQuery kind 0, is merged with Compose text internals and stays out: the
        // items whose stored performerIds (a JSON array) hold the id as a JSON string, by start time, through findByDay's block.
        val id = Json.encodeToString(String.serializer(), performerId)
        return findByDay(SimpleSQLiteQuery(
            "SELECT ScheduleItemEntity.* FROM ScheduleItemEntity INNER JOIN TimeSlotEntity ON TimeSlotEntity.scheduleItemId = ScheduleItemEntity.id " +
                "WHERE instr(ScheduleItemEntity.performerIds, ?) > 0 ORDER BY TimeSlotEntity.startDate", arrayOf<Any?>(id)))
    }

    override fun findByIds(ids: List<Long>): List<ScheduleItemTimeSlotStageJoined> {
        // The inner join on TimeSlotEntity yields one row per time slot, so an item with two slots
        // comes back twice and an item with none is left out; the left join keeps items that have
        // no matching stage.
        val query = buildString {
            append("SELECT ")
            append("ScheduleItemEntity.*")
            append(" FROM ")
            append("TimeSlotEntity INNER JOIN ScheduleItemEntity ON TimeSlotEntity.scheduleitemid = ScheduleItemEntity.id")
            append(" LEFT JOIN StageEntity ON ScheduleItemEntity.stageId = StageEntity.id")
            append(" WHERE ScheduleItemEntity.id IN (")
            // Adds one ? per id, comma separated: three ids give IN (?,?,?).
            appendPlaceholders(this, ids.size)
            append(")")
        }
        // The ids travel with the SQL so that their count matches the placeholders built above.
        val result = performBlocking(database, true, true, ScheduleItemsByIdsQuery(query, ids, this)) as List<ScheduleItemTimeSlotStageJoined>
        return result
    }

    fun fillStages(connection: androidx.sqlite.SQLiteConnection, map: n_2<Stage2>) {
        // An empty map needs no query and is left unchanged.
        if (map.size() == 0) {
            return
        }
        // Too many keys for one statement: fetch in chunks
        if (map.size() > 999) {
            // Room's chunked fetch passes maps of at most 999 keys to the loader built from this
            // DAO and the connection, then copies their values back into this map.
            recursiveFetchLongSparseArray(map, false, RelationMapLoader(this, connection) as (n_2<Stage2>) -> Unit)
            return
        }
        val sql = buildString {
            // The reads below use column positions 0 to 6 in this select order.
            append("SELECT `id`,`name`,`subtitle`,`photos`,`tags`,`stageDetailLink`,`stageOrder` FROM `StageEntity` WHERE `id` IN (")
            appendPlaceholders(this, map.size())
            append(")")
        }
        val statement = connection.prepare(sql)
        val size = map.size()
        // SQLite parameters are numbered from 1, so the key at index 0 binds to parameter 1.
        var argIndex = 1
        for (index in 0 until size) {
            statement.bindLong(argIndex, map.keyAt(index))
            argIndex++
        }
        try {
            // A -1 result returns with the map unfilled; finally still closes the statement.
            val keyIndex = k_2.e(statement, "id")
            if (keyIndex == -1) {
                return
            }
            while (statement.step()) {
                val key = statement.getLong(keyIndex)
                if (map.indexOfKey(key) >= 0) {
                    val id = statement.getLong(0)
                    val name = statement.getText(1)
                    val subtitle = if (statement.isNull(2)) null else statement.getText(2)
                    val photos = ListConverter.stringToList(statement.getText(3))
                    val tags = ListConverter.stringToList(statement.getText(4))
                    val stageDetailLink = if (statement.isNull(5)) null else statement.getText(5)
                    val stageOrder = if (statement.isNull(6)) null else statement.getLong(6).toInt()
                    // Stage2 takes stageOrder second, which differs from the select order, so a
                    // change to either must keep them paired.
                    map.put(key, Stage2(id, stageOrder, name, subtitle, stageDetailLink, photos, tags))
                }
            }
        } finally {
            statement.close()
        }
    }

    fun fillTimeSlots(connection: androidx.sqlite.SQLiteConnection, map: n_2<TimeSlot2>) {
        if (map.size() == 0) {
            return
        }
        // Too many keys for one statement: fetch in chunks
        if (map.size() > 999) {
            // Each batch re-enters this method and, with 999 keys or fewer, takes the
            // single-statement path below.
            recursiveFetchLongSparseArray(map, false, { fillTimeSlots(connection, it) })
            return
        }
        val sql = buildString {
            // Rows are matched on scheduleItemId, so the map's keys are schedule item ids, not
            // time slot ids.
            append("SELECT `id`,`scheduleItemId`,`dayOfEvent`,`startDate`,`endDate` FROM `TimeSlotEntity` WHERE `scheduleItemId` IN (")
            appendPlaceholders(this, map.size())
            append(")")
        }
        val statement = connection.prepare(sql)
        val size = map.size()
        var argIndex = 1
        for (index in 0 until size) {
            statement.bindLong(argIndex, map.keyAt(index))
            argIndex++
        }
        try {
            val keyIndex = k_2.e(statement, "scheduleItemId")
            if (keyIndex == -1) {
                return
            }
            while (statement.step()) {
                val key = statement.getLong(keyIndex)
                // Several slots of one item share a key, so each of them is put under that same
                // key in the order step returns them.
                if (map.indexOfKey(key) >= 0) {
                    val id = statement.getLong(0)
                    val scheduleItemId = statement.getLong(1)
                    val dayOfEvent = statement.getText(2)
                    val startDate = if (statement.isNull(3)) null else statement.getText(3)
                    val endDate = if (statement.isNull(4)) null else statement.getText(4)
                    map.put(key, TimeSlot2(id, scheduleItemId, dayOfEvent, startDate, endDate))
                }
            }
        } finally {
            statement.close()
        }
    }

    companion object
}
