/*
 * Swaps in a new event database: clears the shared holder, closes the source flow's first
 * database, deletes the stored one by name, then stores the same-named file under the given
 * directory if the holder is still null.
 */
package app.bindings6

import com.allevan.event.dao.EventDatabase
import java.io.File
import kotlinx.coroutines.flow.first
import logcore.LogSink
import logging.LogProvider
import tracing.log

internal suspend fun RoomEventDataProcessor.applyDatabase(
    roomName: File
) {
    val create = databaseSource.databaseFlow().first()
    val holder = EventDatabase.databaseHolder
    // Release the current database before its file is replaced.
    holder.value = null
    create.close()
    context.deleteDatabase("event-database")
    val newDatabase = File(roomName, "event-database")
    holder.compareAndSet(null, newDatabase)
    log((LogProvider.get() as LogSink).logger, "New database successfully applied.")
}
