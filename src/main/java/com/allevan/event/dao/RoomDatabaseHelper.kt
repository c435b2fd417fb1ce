/*
 * Keeps the current EventDatabase in a StateFlow and rebuilds it each time
 * EventDatabase.databaseHolder emits a file. Collection starts in init on the given scope, so
 * delegate holds null until the first build has finished.
 */
package com.allevan.event.dao

import android.content.Context
import app.event.dao.DatabaseHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.LogProvider
import logsinks.LogSink
import logutil.log
import androidx.room.Room

class RoomDatabaseHelper(
    private val context: Context,
    scope: CoroutineScope,
) : DatabaseHolder {

    private val databaseState: MutableStateFlow<EventDatabase?> = MutableStateFlow(null)
    override val delegate: StateFlow<EventDatabase?>
        get() = databaseState.asStateFlow()

    init {
        scope.launch {
            // collectLatest cancels a rebuild still in progress when a newer file arrives, so only
            // the latest file ends up published.
            EventDatabase.databaseHolder.collectLatest { databaseFile ->
                log((LogProvider.sink() as LogSink).logger, "Creating Event database from file $databaseFile")
                val builder = Room.databaseBuilder(
                    context,
                    EventDatabase::class.java,
                    "event-database",
                )
                // A non-null file is given to Room as initial contents for the named database, and
                // null builds it without one.
                if (databaseFile != null) builder.createFromFile(databaseFile)
                val database = builder.build()
                // The new database is published before the previous one is closed, so collectors
                // switch over first. On the first pass previous is null and nothing is closed.
                val previous = databaseState.value
                databaseState.value = database
                previous?.close()
            }
        }
    }
}
