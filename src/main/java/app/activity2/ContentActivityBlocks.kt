package app.activity2

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.RoomRawQuery

/** Inserts the entities through the repository's insert adapter on the connection Room hands in. */
class ContentActivitySaveBlock(
    private val repository: RoomContentActivityRepository,
    private val entities: ArrayList<ContentActivityEntity>,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        repository.insertAdapter.insert(connection, entities)
    }
}

/** Reads the activity with the id; null when there is none. */
class ContentActivityFindByIdBlock(
    private val id: Long,
    private val repository: RoomContentActivityRepository,
) : (SQLiteConnection) -> ContentActivityEntity? {
    override fun invoke(connection: SQLiteConnection): ContentActivityEntity? =
        connection.prepare("SELECT * FROM ContentActivityEntity WHERE id = ?").use { statement ->
            statement.bindLong(1, id)
            if (statement.step()) repository.mapRow(statement) else null
        }
}

/** Runs the raw query (its arguments bound by Room) and maps every row. */
class ContentActivityFindByQueryBlock(
    private val sql: String,
    private val query: RoomRawQuery,
    private val repository: RoomContentActivityRepository,
) : (SQLiteConnection) -> List<ContentActivityEntity> {
    override fun invoke(connection: SQLiteConnection): List<ContentActivityEntity> =
        connection.prepare(sql).use { statement: SQLiteStatement ->
            query.getBindingFunction().invoke(statement)
            val result = ArrayList<ContentActivityEntity>()
            while (statement.step()) result.add(repository.mapRow(statement))
            result
        }
}
