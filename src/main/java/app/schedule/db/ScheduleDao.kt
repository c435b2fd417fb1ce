/*
 * Reads and writes schedule item rows in Room. Inserts go through insertAdapter, which binds an
 * entry's nine fields to an INSERT OR ABORT statement, with each list stored as text by
 * ListConverter. Each read hands a query block to performBlocking. Reads run read-only without a
 * transaction; inserts run as writes inside one. The query blocks receive this DAO, so
 * insertAdapter and toScheduleItem are public for them to use.
 */
package app.schedule.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import converters.ListConverter
import scheduleitems.ScheduleItemDao

/** The schedule items' DAO over the event database (EventDatabase_Impl's ScheduleItemDao_Impl); its queries are the blocks of this package. */
class ScheduleDao(private val database: RoomDatabase) : ScheduleItemDao {

    @JvmField
    val insertAdapter: EntityInsertAdapter<ScheduleEntry> = object : EntityInsertAdapter<ScheduleEntry>() {
        // OR ABORT makes a row that breaks a table constraint fail the statement rather than
        // replace or skip it.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `ScheduleItemEntity` (`id`,`activityId`,`stageId`,`name`,`subtitle`,`description`,`photos`,`tags`,`performerIds`) VALUES (?,?,?,?,?,?,?,?,?)"

        // Placeholders are 1-based and follow the column order of the SQL above, so adding a
        // column means shifting these indexes.
        override fun bind(statement: SQLiteStatement, entity: ScheduleEntry) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.activityId)
            // Nullable fields bind NULL explicitly, because bindLong and bindText take no null.
            entity.stageId.let { if (it == null) statement.bindNull(3) else statement.bindLong(3, it) }
            statement.bindText(4, entity.name)
            entity.subtitle.let { if (it == null) statement.bindNull(5) else statement.bindText(5, it) }
            entity.description.let { if (it == null) statement.bindNull(6) else statement.bindText(6, it) }
            // The three list fields are each stored as one text value via ListConverter, and
            // toScheduleItem turns them back with stringToList.
            statement.bindText(7, ListConverter.listToString(entity.photos))
            statement.bindText(8, ListConverter.listToString(entity.tags))
            statement.bindText(9, ListConverter.listToString(entity.performerIds))
        }
    }

    override fun insert(items: ArrayList<ScheduleEntry>) {
        performBlocking(database, false, true, ScheduleItemInserter(this, items))
    }

    override fun getScheduleEntryById(id: Long): ScheduleEntry? =
        performBlocking(database, true, false, ScheduleItemByIdQuery(id, this)) as ScheduleEntry?

    @Suppress("UNCHECKED_CAST")
    override fun getScheduleEntriesForActivity(activityId: Long): List<ScheduleEntry> =
        performBlocking(database, true, false, ScheduleItemsByActivityQuery(activityId, this)) as List<ScheduleEntry>

    @Suppress("UNCHECKED_CAST")
    override fun getScheduleEntriesByQuery(query: SupportSQLiteQuery): List<ScheduleEntry> {
        // The copy turns the caller's query, with its bound arguments, into Room's raw form so it
        // can run on a connection.
        val rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        return performBlocking(database, true, false, RawQueryList(rawQuery.sql, rawQuery, this)) as List<ScheduleEntry>
    }

    /** Maps a row of a caller's query; its columns are found by name, a missing non-null one throws. */
    fun toScheduleItem(statement: SQLiteStatement): ScheduleEntry {
        // getColumnIndex returns -1 when the caller's query didn't select that column.
        val idIndex = getColumnIndex(statement, "id")
        val activityIdIndex = getColumnIndex(statement, "activityId")
        val stageIdIndex = getColumnIndex(statement, "stageId")
        val nameIndex = getColumnIndex(statement, "name")
        val subtitleIndex = getColumnIndex(statement, "subtitle")
        val descriptionIndex = getColumnIndex(statement, "description")
        val photosIndex = getColumnIndex(statement, "photos")
        val tagsIndex = getColumnIndex(statement, "tags")
        val performerIdsIndex = getColumnIndex(statement, "performerIds")
        fun text(index: Int, column: String): String {
            if (index == -1) {
                throw IllegalStateException("Missing column '$column' for a NON-NULL value, column not found in result.")
            }
            return statement.getText(index)
        }
        // A missing column or a NULL value both read as null here.
        fun nullableText(index: Int): String? = if (index == -1 || statement.isNull(index)) null else statement.getText(index)
        // Example: a query selecting only name, photos, tags and performerIds gives id 0,
        // activityId 0, stageId null, subtitle and description null. Dropping photos instead
        // throws from text().
        return ScheduleEntry(
            if (idIndex == -1) 0L else statement.getLong(idIndex),
            if (activityIdIndex == -1) 0L else statement.getLong(activityIdIndex),
            if (stageIdIndex == -1 || statement.isNull(stageIdIndex)) null else statement.getLong(stageIdIndex),
            text(nameIndex, "name"),
            nullableText(subtitleIndex),
            nullableText(descriptionIndex),
            ListConverter.stringToList(text(photosIndex, "photos")),
            ListConverter.stringToList(text(tagsIndex, "tags")),
            ListConverter.stringToList(text(performerIdsIndex, "performerIds"))
        )
    }
}
