/*
 * Stores ContentActivityEntity rows through a Room database. Each public operation wraps its work
 * in a block object and runs it with performBlocking. Reads pass the read-only flag without a
 * transaction, and save passes the transaction flag on a writable connection. The blocks get this
 * instance, and through it they reach insertAdapter and mapRow. Writes bind fields by position 1
 * to 7, reads look up columns by name, and list fields go through ListConverter in both
 * directions.
 */
package app.activity2

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import app.bindings2.ActivityLoader
import converters.ListConverter

class RoomContentActivityRepository(
    private val database: RoomDatabase
) : ContentActivityRepository {
    companion object

    // Referenced by the block classes that run the queries
    val insertAdapter: ContentActivityInsertAdapter = ContentActivityInsertAdapter()

    override fun save(entities: ArrayList<ContentActivityEntity>) {
        // The whole list goes to one block in a single performBlocking call with the transaction
        // flag set.
        performBlocking(database, false, true, ContentActivitySaveBlock(this, entities))
    }

    override fun findById(id: Long): ContentActivityEntity {
        // performBlocking returns the block's result untyped, so it is cast to the entity here.
        return performBlocking(database, true, false, ContentActivityFindByIdBlock(id, this)) as ContentActivityEntity
    }

    override fun getAll(): List<ContentActivityEntity> {
        return performBlocking(database, true, false, ActivityLoader(this)) as List<ContentActivityEntity>
    }

    override fun findByQuery(query: SupportSQLiteQuery): List<ContentActivityEntity> {
        // Copies the caller's query into Room's query type and turns it into a raw query. This
        // lets the block receive both the SQL text and its bound arguments.
        val f0 = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        return performBlocking(database, true, false, ContentActivityFindByQueryBlock(f0.sql, f0, this)) as List<ContentActivityEntity>
    }

    /**
     * Reads one row by column name, not by position, so a query may select columns in any order or
     * leave some out. A missing id becomes 0 and a missing subtitle, description or activityOrder
     * becomes null. A missing name, photos or tags throws IllegalStateException.
     */
    fun mapRow(statement: SQLiteStatement): ContentActivityEntity {
        val idIndex = getColumnIndex(statement, "id")
        val nameIndex = getColumnIndex(statement, "name")
        val subtitleIndex = getColumnIndex(statement, "subtitle")
        val descriptionIndex = getColumnIndex(statement, "description")
        val photosIndex = getColumnIndex(statement, "photos")
        val tagsIndex = getColumnIndex(statement, "tags")
        val activityOrderIndex = getColumnIndex(statement, "activityOrder")
        val id = if (idIndex == -1) 0L else statement.getLong(idIndex)
        if (nameIndex == -1) {
            throw IllegalStateException("Missing column 'name' for a NON-NULL value, column not found in result.")
        }
        val name = statement.getText(nameIndex)
        // A column that is absent from the result and a SQL NULL both give null.
        val subtitle = if (subtitleIndex == -1 || statement.isNull(subtitleIndex)) null else statement.getText(subtitleIndex)
        val description = if (descriptionIndex == -1 || statement.isNull(descriptionIndex)) null else statement.getText(descriptionIndex)
        if (photosIndex == -1) {
            throw IllegalStateException("Missing column 'photos' for a NON-NULL value, column not found in result.")
        }
        // Each list is stored as one text column and decoded with ListConverter.stringToList, the
        // reverse of the listToString used when binding.
        val photos = ListConverter.stringToList(statement.getText(photosIndex))
        if (tagsIndex == -1) {
            throw IllegalStateException("Missing column 'tags' for a NON-NULL value, column not found in result.")
        }
        val tags = ListConverter.stringToList(statement.getText(tagsIndex))
        // SQLite hands integers back as long, and toInt keeps only the low 32 bits. For example,
        // 4294967297 becomes 1.
        val activityOrder = if (activityOrderIndex != -1 && !statement.isNull(activityOrderIndex)) statement.getLong(activityOrderIndex).toInt() else null
        return ContentActivityEntity(id, activityOrder, name, subtitle, description, photos, tags)
    }

    /**
     * Supplies the insert SQL used by save and fills in its placeholders. The bind positions 1 to
     * 7 must match the column order written in createQuery.
     */
    class ContentActivityInsertAdapter : EntityInsertAdapter<ContentActivityEntity>() {

        override fun createQuery(): String {
            // With INSERT OR ABORT, a row whose id already exists fails the statement instead of
            // replacing the stored row.
            return "INSERT OR ABORT INTO `ContentActivityEntity` (`id`,`name`,`subtitle`,`description`,`photos`,`tags`,`activityOrder`) VALUES (?,?,?,?,?,?,?)"
        }

        override fun bind(statement: SQLiteStatement, entity: ContentActivityEntity) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.name)
            val subtitle = entity.subtitle
            if (subtitle == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, subtitle)
            }
            val description = entity.description
            if (description == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, description)
            }
            statement.bindText(5, ListConverter.listToString(entity.photos))
            statement.bindText(6, ListConverter.listToString(entity.tags))
            val activityOrder = entity.activityOrder
            if (activityOrder == null) {
                statement.bindNull(7)
                // Returns early so that position 7 is bound exactly once.
                return
            }
            statement.bindLong(7, activityOrder.toLong())
        }
    }
}
