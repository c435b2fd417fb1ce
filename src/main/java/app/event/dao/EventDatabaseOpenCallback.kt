/*
 * Supplies Room's open callbacks for the event database: creating and dropping tables, hooks for
 * open and migration, and schema validation. The constructor passes the database version and two
 * hash strings to RoomOpenDelegate. The first hash string also appears as a literal in
 * createAllTables, so changing one without the other leaves them out of step. The same five entity
 * tables appear in the same order in creation, dropping and validation. onValidateSchema rebuilds
 * the expected TableInfo for each table, compares it with what the connection reports, and stops
 * at the first mismatch.
 */
package app.event.dao

import com.allevan.event.dao.EventDatabase_Impl

import androidx.room.RoomOpenDelegate as OpenDelegate

import dbutil.MigrationUtils

import io.sentry.l_2

import androidx.room.util.TableInfo as TableSchema

import sqldb.SqlConnection

/**
 * Only onOpen uses database.
 */
class EventDatabaseOpenCallback(
    val database: EventDatabase_Impl,
) : OpenDelegate(EventDatabase_Impl.VERSION, "d5491add9bbde740c7d7f0f24e57b35a", "e257746c34c2a612d0cb344caa5d195e") {
    /**
     * Each CREATE statement carries IF NOT EXISTS, so in SQL terms a table that already exists is
     * left as it is rather than raising an error. The column lists must agree, column by column,
     * with the expected maps built in onValidateSchema.
     */
    override fun createAllTables(connection: SqlConnection) {
        // photos and tags are NOT NULL TEXT in every entity table, while subtitle and, where
        // present, description are nullable. These flags must match the notNull arguments in
        // onValidateSchema.
        l_2.b(connection, "CREATE TABLE IF NOT EXISTS `ContentActivityEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `subtitle` TEXT, `description` TEXT, `photos` TEXT NOT NULL, `tags` TEXT NOT NULL, `activityOrder` INTEGER, PRIMARY KEY(`id`))")
        l_2.b(connection, "CREATE TABLE IF NOT EXISTS `ScheduleItemEntity` (`id` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, `stageId` INTEGER, `name` TEXT NOT NULL, `subtitle` TEXT, `description` TEXT, `photos` TEXT NOT NULL, `tags` TEXT NOT NULL, `performerIds` TEXT NOT NULL, PRIMARY KEY(`id`))")
        l_2.b(connection, "CREATE TABLE IF NOT EXISTS `TimeSlotEntity` (`id` INTEGER NOT NULL, `scheduleItemId` INTEGER NOT NULL, `dayOfEvent` TEXT NOT NULL, `startDate` TEXT, `endDate` TEXT, PRIMARY KEY(`id`))")
        l_2.b(connection, "CREATE TABLE IF NOT EXISTS `StageEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `subtitle` TEXT, `photos` TEXT NOT NULL, `tags` TEXT NOT NULL, `stageDetailLink` TEXT, `stageOrder` INTEGER, PRIMARY KEY(`id`))")
        // order is backquoted because it is an SQL keyword. id is TEXT here, unlike the INTEGER
        // ids of the other four tables.
        l_2.b(connection, "CREATE TABLE IF NOT EXISTS `PerformerEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `subtitle` TEXT, `description` TEXT, `order` INTEGER, `photos` TEXT NOT NULL, `tags` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // This bookkeeping table sits outside the five entity tables, and dropAllTables does not
        // remove it.
        l_2.b(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id 42 keeps one row for that key. A rerun overwrites the
        // stored hash instead of adding a row. The literal repeats the constructor's first hash
        // string.
        l_2.b(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd5491add9bbde740c7d7f0f24e57b35a')")
    }

    /**
     * Drops the five entity tables in the order they are created and leaves room_master_table in
     * place. IF EXISTS stops the statements from erroring when a table is absent.
     */
    override fun dropAllTables(connection: SqlConnection) {
        l_2.b(connection, "DROP TABLE IF EXISTS `ContentActivityEntity`")
        l_2.b(connection, "DROP TABLE IF EXISTS `ScheduleItemEntity`")
        l_2.b(connection, "DROP TABLE IF EXISTS `TimeSlotEntity`")
        l_2.b(connection, "DROP TABLE IF EXISTS `StageEntity`")
        l_2.b(connection, "DROP TABLE IF EXISTS `PerformerEntity`")
    }

    /**
     * No work is done here or in onPostMigrate. Only onOpen and onPreMigrate act on the
     * connection.
     */
    override fun onCreate(connection: SqlConnection) {
    }

    override fun onOpen(connection: SqlConnection) {
        database.initializeTracker(connection)
    }

    override fun onPostMigrate(connection: SqlConnection) {
    }

    override fun onPreMigrate(connection: SqlConnection) {
        MigrationUtils.beforeMigration(connection)
    }

    /**
     * Checks the five tables in a fixed order and returns at the first mismatch, so a broken
     * ScheduleItemEntity hides any problem in the tables checked after it. Each block builds the
     * expected columns, an empty foreign-key set and an empty index set, then reads the live table
     * with TableInfo.read and compares the two with equals. A failure message holds the entity's
     * class name, then the Expected and Found renderings on separate lines.
     */
    override fun onValidateSchema(connection: SqlConnection): OpenDelegate.ValidationResult {
        val columnsContentActivityEntity = mutableMapOf<String, TableSchema.Column>()
        // Column arguments are name, SQL type, notNull, primary-key position and default value.
        // Position 1 marks id as the only primary-key column, and 0 marks every other column. The
        // default is null because the CREATE statements declare no DEFAULT.
        columnsContentActivityEntity["id"] = TableSchema.Column("id", "INTEGER", true, 1, null, 1)
        columnsContentActivityEntity["name"] = TableSchema.Column("name", "TEXT", true, 0, null, 1)
        columnsContentActivityEntity["subtitle"] = TableSchema.Column("subtitle", "TEXT", false, 0, null, 1)
        columnsContentActivityEntity["description"] = TableSchema.Column("description", "TEXT", false, 0, null, 1)
        columnsContentActivityEntity["photos"] = TableSchema.Column("photos", "TEXT", true, 0, null, 1)
        columnsContentActivityEntity["tags"] = TableSchema.Column("tags", "TEXT", true, 0, null, 1)
        columnsContentActivityEntity["activityOrder"] = TableSchema.Column("activityOrder", "INTEGER", false, 0, null, 1)
        // Both sets stay empty, so the expected table has no foreign keys or indices, and the
        // CREATE statements add none either.
        val foreignKeysContentActivityEntity = mutableSetOf<TableSchema.ForeignKey>()
        val indicesContentActivityEntity = mutableSetOf<TableSchema.Index>()
        val infoContentActivityEntity = TableSchema("ContentActivityEntity", columnsContentActivityEntity, foreignKeysContentActivityEntity, indicesContentActivityEntity)
        // Reads the table as it exists on this connection, for comparison with the expected shape
        // built above.
        val existingContentActivityEntity = TableSchema.read(connection, "ContentActivityEntity")
        // Worked case: suppose the stored table had subtitle declared NOT NULL. The live column's
        // notNull would be true against false here, so equals fails. The method then returns an
        // invalid result naming ContentActivityEntity without checking the other four tables.
        if (!infoContentActivityEntity.equals(existingContentActivityEntity)) {
            return validationResult(
                "ContentActivityEntity(com.allevan.event.activity.data.database.ContentActivityEntity).\n" +
                    " Expected:\n" +
                    infoContentActivityEntity +
                    "\n" +
                    " Found:\n" +
                    existingContentActivityEntity,
                false)
        }
        val columnsScheduleItemEntity = mutableMapOf<String, TableSchema.Column>()
        columnsScheduleItemEntity["id"] = TableSchema.Column("id", "INTEGER", true, 1, null, 1)
        columnsScheduleItemEntity["activityId"] = TableSchema.Column("activityId", "INTEGER", true, 0, null, 1)
        columnsScheduleItemEntity["stageId"] = TableSchema.Column("stageId", "INTEGER", false, 0, null, 1)
        columnsScheduleItemEntity["name"] = TableSchema.Column("name", "TEXT", true, 0, null, 1)
        columnsScheduleItemEntity["subtitle"] = TableSchema.Column("subtitle", "TEXT", false, 0, null, 1)
        columnsScheduleItemEntity["description"] = TableSchema.Column("description", "TEXT", false, 0, null, 1)
        columnsScheduleItemEntity["photos"] = TableSchema.Column("photos", "TEXT", true, 0, null, 1)
        columnsScheduleItemEntity["tags"] = TableSchema.Column("tags", "TEXT", true, 0, null, 1)
        columnsScheduleItemEntity["performerIds"] = TableSchema.Column("performerIds", "TEXT", true, 0, null, 1)
        val foreignKeysScheduleItemEntity = mutableSetOf<TableSchema.ForeignKey>()
        val indicesScheduleItemEntity = mutableSetOf<TableSchema.Index>()
        val infoScheduleItemEntity = TableSchema("ScheduleItemEntity", columnsScheduleItemEntity, foreignKeysScheduleItemEntity, indicesScheduleItemEntity)
        val existingScheduleItemEntity = TableSchema.read(connection, "ScheduleItemEntity")
        if (!infoScheduleItemEntity.equals(existingScheduleItemEntity)) {
            return validationResult(
                "ScheduleItemEntity(com.allevan.event.schedule.data.database.ScheduleItemEntity).\n" +
                    " Expected:\n" +
                    infoScheduleItemEntity +
                    "\n" +
                    " Found:\n" +
                    existingScheduleItemEntity,
                false)
        }
        val columnsTimeSlotEntity = mutableMapOf<String, TableSchema.Column>()
        columnsTimeSlotEntity["id"] = TableSchema.Column("id", "INTEGER", true, 1, null, 1)
        columnsTimeSlotEntity["scheduleItemId"] = TableSchema.Column("scheduleItemId", "INTEGER", true, 0, null, 1)
        columnsTimeSlotEntity["dayOfEvent"] = TableSchema.Column("dayOfEvent", "TEXT", true, 0, null, 1)
        columnsTimeSlotEntity["startDate"] = TableSchema.Column("startDate", "TEXT", false, 0, null, 1)
        columnsTimeSlotEntity["endDate"] = TableSchema.Column("endDate", "TEXT", false, 0, null, 1)
        val foreignKeysTimeSlotEntity = mutableSetOf<TableSchema.ForeignKey>()
        val indicesTimeSlotEntity = mutableSetOf<TableSchema.Index>()
        val infoTimeSlotEntity = TableSchema("TimeSlotEntity", columnsTimeSlotEntity, foreignKeysTimeSlotEntity, indicesTimeSlotEntity)
        val existingTimeSlotEntity = TableSchema.read(connection, "TimeSlotEntity")
        if (!infoTimeSlotEntity.equals(existingTimeSlotEntity)) {
            return validationResult(
                "TimeSlotEntity(com.allevan.event.timeSlot.data.database.TimeSlotEntity).\n" +
                    " Expected:\n" +
                    infoTimeSlotEntity +
                    "\n" +
                    " Found:\n" +
                    existingTimeSlotEntity,
                false)
        }
        val columnsStageEntity = mutableMapOf<String, TableSchema.Column>()
        columnsStageEntity["id"] = TableSchema.Column("id", "INTEGER", true, 1, null, 1)
        columnsStageEntity["name"] = TableSchema.Column("name", "TEXT", true, 0, null, 1)
        columnsStageEntity["subtitle"] = TableSchema.Column("subtitle", "TEXT", false, 0, null, 1)
        columnsStageEntity["photos"] = TableSchema.Column("photos", "TEXT", true, 0, null, 1)
        columnsStageEntity["tags"] = TableSchema.Column("tags", "TEXT", true, 0, null, 1)
        columnsStageEntity["stageDetailLink"] = TableSchema.Column("stageDetailLink", "TEXT", false, 0, null, 1)
        columnsStageEntity["stageOrder"] = TableSchema.Column("stageOrder", "INTEGER", false, 0, null, 1)
        val foreignKeysStageEntity = mutableSetOf<TableSchema.ForeignKey>()
        val indicesStageEntity = mutableSetOf<TableSchema.Index>()
        val infoStageEntity = TableSchema("StageEntity", columnsStageEntity, foreignKeysStageEntity, indicesStageEntity)
        val existingStageEntity = TableSchema.read(connection, "StageEntity")
        if (!infoStageEntity.equals(existingStageEntity)) {
            return validationResult(
                "StageEntity(com.allevan.event.stage.data.StageEntity).\n" +
                    " Expected:\n" +
                    infoStageEntity +
                    "\n" +
                    " Found:\n" +
                    existingStageEntity,
                false)
        }
        val columnsPerformerEntity = mutableMapOf<String, TableSchema.Column>()
        // The primary key is TEXT, matching the PerformerEntity CREATE statement. Changing it to
        // INTEGER in only one of the two places would fail this check.
        columnsPerformerEntity["id"] = TableSchema.Column("id", "TEXT", true, 1, null, 1)
        columnsPerformerEntity["name"] = TableSchema.Column("name", "TEXT", true, 0, null, 1)
        columnsPerformerEntity["subtitle"] = TableSchema.Column("subtitle", "TEXT", false, 0, null, 1)
        columnsPerformerEntity["description"] = TableSchema.Column("description", "TEXT", false, 0, null, 1)
        // The map key and column name are a plain order; backquotes are needed only in the SQL
        // text.
        columnsPerformerEntity["order"] = TableSchema.Column("order", "INTEGER", false, 0, null, 1)
        columnsPerformerEntity["photos"] = TableSchema.Column("photos", "TEXT", true, 0, null, 1)
        columnsPerformerEntity["tags"] = TableSchema.Column("tags", "TEXT", true, 0, null, 1)
        val foreignKeysPerformerEntity = mutableSetOf<TableSchema.ForeignKey>()
        val indicesPerformerEntity = mutableSetOf<TableSchema.Index>()
        val infoPerformerEntity = TableSchema("PerformerEntity", columnsPerformerEntity, foreignKeysPerformerEntity, indicesPerformerEntity)
        val existingPerformerEntity = TableSchema.read(connection, "PerformerEntity")
        if (!infoPerformerEntity.equals(existingPerformerEntity)) {
            return validationResult(
                "PerformerEntity(com.allevan.event.performers.data.database.PerformerEntity).\n" +
                    " Expected:\n" +
                    infoPerformerEntity +
                    "\n" +
                    " Found:\n" +
                    existingPerformerEntity,
                false)
        }
        // This is reached only when all five tables matched, and a valid result carries no
        // message.
        return validationResult(null, true)
    }

    /** Room's ValidationResult takes the flag first; the checks above give the message first. */
    private fun validationResult(expectedFoundMsg: String?, isValid: Boolean) =
        OpenDelegate.ValidationResult(isValid, expectedFoundMsg)
}
