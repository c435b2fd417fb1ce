/*
 * Tests the filtering predicates that lists use. A content JSON decodes into FilteringInfo; its
 * predicate is computed, then applied to tag lists in memory and as a SQL where clause with bound
 * arguments over a ContentActivityEntity table. The test also checks that an unknown logic
 * operator is refused at decode time, and that filterItems with the MyInterests selection narrows
 * items to picks that are also offered.
 */
package com.allevan.lorroren.filtering

import android.database.sqlite.SQLiteDatabase
import app.favorites.ElementProvider
import com.allevan.lorroren.interests.recipe.InterestsConfiguration
import com.allevan.lorroren.list.viewmodel.ListState
import converters.ListConverter
import jq.LogProvider
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import lorroren.list.FilterException
import lorroren.list.ListSelection
import lorroren.list.filterItems
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The filter language lists rest on: content's predicates over items' tags, in memory and as SQL. */
@RunWith(RobolectricTestRunner::class)
class FilteringPredicateTest {

    /**
     * The Json instance is looked up again on each access rather than stored when the test class
     * is created.
     */
    private val json get() = LogProvider.require().get<Json>()

    /**
     * The predicate is festival AND (rock OR "it's jazz"). The apostrophe makes a literal tag
     * awkward to write inline in SQL.
     */
    private val content = """{"predicate":{"type":"logic","operator":"and","predicates":[{"type":"tag","tag":"festival"},
        {"type":"logic","operator":"or","predicates":[{"type":"tag","tag":"rock"},{"type":"tag","tag":"it's jazz"}]}]},
        "filters":{"genre":{"type":"checkbox","label":"Genre","operator":"or","index":0,
        "options":[{"label":"Rock","predicate":{"type":"tag","tag":"rock"}}]}}}"""

    /**
     * Items 1 and 2 pass the predicate. Item 3 fails the OR because of folk, and item 4 lacks
     * festival.
     */
    private val items = mapOf(
        1L to listOf("festival", "rock"),
        2L to listOf("festival", "it's jazz"),
        3L to listOf("festival", "folk"),
        4L to listOf("rock"),
    )

    @Test
    fun contentPredicateNarrowsItemsAndDatabaseRowsByTag() {
        val info = json.decodeFromString(FilteringInfo.serializer(), content)
        assertEquals(FilteringPredicate.Tag("rock"), (info.filters["genre"] as FilterInfo.CheckBox).options[0].predicate)
        val computed = info.predicate.compute(emptyMap<String, Any>())

        assertEquals(listOf(1L, 2L), items.filter { computed.predicate().test(it.value) }.keys.toList())

        // The where clause names no tag: its values are bound parameters.
        val clause = computed.whereClause()
        // Tags reach the query only through whereArgs, so "it's jazz" needs no quoting in the
        // clause.
        assertFalse(clause.contains("rock") || clause.contains("jazz"))
        val database = SQLiteDatabase.create(null)
        database.execSQL("CREATE TABLE `ContentActivityEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `subtitle` TEXT, `description` TEXT, `photos` TEXT NOT NULL, `tags` TEXT NOT NULL, `activityOrder` INTEGER, PRIMARY KEY(`id`))")
        items.forEach { (id, tags) ->
            database.execSQL("INSERT INTO ContentActivityEntity (id, name, photos, tags) VALUES (?, ?, '[]', ?)", arrayOf(id, "a$id", ListConverter.listToString(tags)))
        }
        val args = computed.whereArgs().map { it as String }.toTypedArray()
        val ids = database.rawQuery("SELECT id FROM ContentActivityEntity WHERE $clause ORDER BY id", args).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getLong(0) else null }.toList()
        }
        assertEquals(listOf(1L, 2L), ids)
    }

    @Test
    fun unknownOperatorIsRefused() {
        // "xor" is not an accepted operator, so decoding throws a SerializationException.
        assertThrows(SerializationException::class.java) {
            json.decodeFromString(FilteringPredicate.serializer(), """{"type":"logic","operator":"xor","predicates":[]}""")
        }
    }

    @Test
    fun myInterestsNarrowToThePicksOffered() {
        val elements = items.map { (id, tags) -> ElementProvider.Element(id, null, "a$id", null, tags, null) }
        val state = ListState(filteringPredicate = FilteringPredicate.Tag("festival").compute(emptyMap<String, Any>()), selectedList = setOf(ListSelection.MyInterests))
        val offered = listOf(InterestsConfiguration.Interest("rock", "Rock"), InterestsConfiguration.Interest("folk", "Folk"))
        // The picks are rock and "it's jazz", and the offered interests are rock and folk, so only
        // rock counts. Of the festival items, only item 1 has rock.
        assertEquals(listOf(1L), filterItems(elements, state, offered, setOf("rock", "it's jazz")).map { it.id })
        // no pick among the interests offered: nothing to narrow to
        assertThrows(FilterException::class.java) { filterItems(elements, state, offered, setOf("it's jazz")) }
    }
}
