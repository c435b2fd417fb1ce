/*
 * Reads performers from the PerformerEntity table through Room's blocking connection API. The list
 * queries order rows by name. Both paths map each row through read, which turns the photos and
 * tags columns into lists with ListConverter.
 */
package performers

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SimpleSQLiteQuery
import com.allevan.event.performers.Performer
import converters.ListConverter

/** The event database's DAO over its PerformerEntity rows: all of them, by name, those of a where clause, and one by id. */
interface PerformerDao {
    fun getAll(): List<Performer>

    fun findByQuery(where: String?, args: Array<Any?>): List<Performer>

    fun findById(id: String): Performer?
}

/** Its implementation over the database, as EventDatabase_Impl builds it. */
class PerformerDao_Impl(private val database: RoomDatabase) : PerformerDao {

    override fun getAll(): List<Performer> = findByQuery(null, emptyArray())

    override fun findByQuery(where: String?, args: Array<Any?>): List<Performer> = performBlocking(database, true, false) { connection ->
        val query = RoomSQLiteQuery.copyFrom(SimpleSQLiteQuery("SELECT * FROM PerformerEntity ${where?.let { "WHERE $it " } ?: ""}ORDER BY name", args)).toRoomRawQuery()
        connection.prepare(query.sql).use { statement ->
            query.getBindingFunction().invoke(statement)
            // Steps until the statement runs out of rows, so an empty result gives an empty list.
            buildList { while (statement.step()) add(read(statement)) }
        }
    }

    override fun findById(id: String): Performer? = performBlocking(database, true, false) { connection ->
        connection.prepare("SELECT * FROM PerformerEntity WHERE id = ?").use { statement ->
            statement.bindText(1, id)
            if (statement.step()) read(statement) else null
        }
    }

    private fun read(statement: SQLiteStatement): Performer {
        // A missing or null column reads as null; id, name, photos and tags are then forced
        // non-null and throw if absent.
        fun text(column: String) = getColumnIndex(statement, column).let { if (it == -1 || statement.isNull(it)) null else statement.getText(it) }
        val order = getColumnIndex(statement, "order").let { if (it == -1 || statement.isNull(it)) null else statement.getLong(it).toInt() }
        return Performer(
            text("id")!!, text("name")!!, text("subtitle"), text("description"), order,
            ListConverter.stringToList(text("photos")!!), ListConverter.stringToList(text("tags")!!),
        )
    }
}
