/*
 * Reads and writes StageEntity rows for StageDao. The insert adapter binds a Stage2 into one
 * INSERT statement. insert and getStageById pass their work to StageListWriter and
 * StageEntityReader through Room's performBlocking, and these receive this store.
 */
package app.stage.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import converters.ListConverter
import stages.StageDao

/** The stages' DAO over the event database (EventDatabase_Impl's StageDao_Impl); its queries are the blocks of this package. */
class StageStore(private val database: RoomDatabase) : StageDao {

    @JvmField
    val insertAdapter: EntityInsertAdapter<Stage2> = object : EntityInsertAdapter<Stage2>() {
        // The column order differs from Stage2's fields, and bind follows this order. A duplicate
        // id aborts the statement.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `StageEntity` (`id`,`name`,`subtitle`,`photos`,`tags`,`stageDetailLink`,`stageOrder`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: Stage2) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.name)
            // Nullable fields are bound as SQL NULL.
            entity.subtitle.let { if (it == null) statement.bindNull(3) else statement.bindText(3, it) }
            // Each list is stored as a single text column through ListConverter.
            statement.bindText(4, ListConverter.listToString(entity.photos))
            statement.bindText(5, ListConverter.listToString(entity.tags))
            entity.stageDetailLink.let { if (it == null) statement.bindNull(6) else statement.bindText(6, it) }
            // The Int is widened because statements bind only 64-bit integers.
            entity.stageOrder.let { if (it == null) statement.bindNull(7) else statement.bindLong(7, it.toLong()) }
        }
    }

    override fun insert(stages: ArrayList<Stage2>) {
        // The write runs on a writable connection inside a transaction.
        performBlocking(database, false, true, StageListWriter(this, stages))
    }

    /**
     * The read runs read-only without a transaction. The result is null when no row matches.
     */
    override fun getStageById(id: Long): Stage2? =
        performBlocking(database, true, false, StageEntityReader(id, this)) as Stage2?
}
