/*
 * Writes an event database file by hand with the SQLite driver, then hands it to
 * EventDatabase.databaseHolder and reads it back through RoomDatabaseHelper and the
 * ActivityListFlow, TaggedActivitiesFlow and ActivityByIdFlow readers. The order matters: the file
 * is created, filled, stamped with a version and closed before it is handed over. The helper's
 * delegate flow supplies the opened database to each reader, and each reader runs on
 * Dispatchers.IO.
 */
package com.allevan.event.dao

import activityrepo.ActivityByIdFlow
import activityrepo.ActivityListFlow
import activityrepo.TaggedActivitiesFlow
import android.content.Context
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.driver.AndroidSQLiteDriver
import app.event.dao.EventDatabaseOpenCallback
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An event database file handed over as the content does gives its activities through the repository's flows. */
@RunWith(RobolectricTestRunner::class)
class EventDatabaseTest {

    @Test
    fun databaseFileFromTheContentGivesItsActivities() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        val opened = File(context.cacheDir, "opened").apply { mkdirs() }
        val file = File(opened, "event-database")
        // The tables come from EventDatabaseOpenCallback for EventDatabase_Impl, so the file holds
        // the same tables the database class opens.
        val connection = AndroidSQLiteDriver().open(file.path)
        EventDatabaseOpenCallback(EventDatabase_Impl()).createAllTables(connection)
        // One prepared statement serves both rows: bind, step, then reset before the next row.
        // Photos and tags are stored as JSON array text.
        connection.prepare("INSERT INTO ContentActivityEntity (id, name, subtitle, description, photos, tags, activityOrder) VALUES (?, ?, ?, ?, ?, ?, ?)").use { insert ->
            for (row in listOf(
                arrayOf(1L, "Pony rides", "Ring 2", "Rides for the youngest", "[\"pony.jpg\"]", "[\"kids\"]", 1L),
                arrayOf(2L, "Model show", "Hall A", "Judging of the models", "[]", "[\"show\",\"models\"]", 2L),
            )) {
                insert.bindLong(1, row[0] as Long)
                // SQLite bind indexes start at 1, so row[1] to row[5] (name, subtitle,
                // description, photos, tags) go to parameters 2 to 6.
                for (i in 1..5) insert.bindText(i + 1, row[i] as String)
                insert.bindLong(7, row[6] as Long)
                insert.step()
                insert.reset()
            }
        }
        // user_version is where SQLite keeps the schema version that Room reads when it opens a
        // file; here it is set to 1.
        connection.prepare("PRAGMA user_version = 1").use { it.step() }
        // The connection is closed before the file is handed over, so the helper opens a complete
        // file.
        connection.close()

        EventDatabase.databaseHolder.value = file
        // The helper gets the coroutine scope that Koin registers under the name
        // "singleThreadScope".
        val helper = RoomDatabaseHelper(context, KoinJavaComponent.get(CoroutineScope::class.java, named("singleThreadScope")))
        val databases = helper.delegate.filterNotNull()
        // The repository reads on its background context (flowOn), as DatabaseActivityRepository does.
        withTimeout(60_000) {
            // Rows come back in id and activityOrder order (1 then 2), and the tags text
            // "[\"show\",\"models\"]" is read back as a two-element list.
            val all = ActivityListFlow(databases).flowOn(Dispatchers.IO).first()
            assertEquals(listOf("Pony rides", "Model show"), all.map { it.name })
            assertEquals(listOf("show", "models"), all[1].tags)
            // The pattern keeps the tag's quotes, so it matches the whole tag "kids" only and not
            // a longer tag that contains it. Only row 1 matches, giving its subtitle "Ring 2".
            val tagged = TaggedActivitiesFlow(databases, SimpleSQLiteQuery("SELECT * FROM ContentActivityEntity WHERE tags LIKE ?", arrayOf<Any?>("%\"kids\"%"))).flowOn(Dispatchers.IO).first()
            assertEquals(listOf("Ring 2"), tagged.map { it.subtitle })
            assertEquals("Judging of the models", ActivityByIdFlow(databases, 2L).flowOn(Dispatchers.IO).first()?.description)
        }
    }
}
