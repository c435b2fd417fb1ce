/*
 * Covers list change detection and weighted picks. differences() feeds lists through scan into
 * pairs of previous and current list, and DifferenceFlow turns each pair into a Differences of
 * insertions and deletions, or null. InsertionsFlow passes on just the insertions, and only when
 * there are any; pickWeighted and shuffleWithSeed are checked for their input rules and
 * repeatability.
 */
package app.diff

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The change detection that My activities' automations rest on: what was added and removed between two lists. */
@RunWith(RobolectricTestRunner::class)
class DifferenceFlowTest {

    private fun differences(vararg lists: List<Any>): List<Differences<Any>?> = runBlocking {
        // scan emits its seed first, so n lists give n + 1 pairs; the three lists below give four
        // outputs.
        val pairs = flowOf(*lists).scan(null to null, DifferenceSuspendLambda()::invoke)
        DifferenceFlow(pairs).toList()
    }

    @Test
    fun consecutiveListsGiveTheirInsertionsAndDeletions() {
        val out = differences(listOf("a", "b"), listOf("b", "c"), listOf("b", "c"))
        // the seed pair and the first list have no previous side; an unchanged list gives null too
        assertEquals(listOf(null, null, Differences(listOf("c"), listOf("a")), null), out)
    }

    @Test
    fun insertionsFlowForwardsOnlyNonEmptyInsertions() = runBlocking {
        val seen = mutableListOf<List<String>>()
        val collector = InsertionsFlow<String> { seen += it }
        collector.emit(Differences(emptyList(), listOf("gone")))
        collector.emit(Differences(listOf("new"), emptyList()))
        assertEquals(listOf(listOf("new")), seen)
    }

    private class Item(override val weight: Int) : Weighted

    @Test
    fun weightedPickRejectsEmptyListsAndNonPositiveWeights() {
        assertThrows(IllegalArgumentException::class.java) { emptyList<Weighted>().pickWeighted() }
        // One zero weight rejects the whole list, even beside a positive weight.
        assertThrows(IllegalArgumentException::class.java) { listOf(Item(3), Item(0)).pickWeighted() }
        val only = Item(5)
        assertEquals(only, listOf(only).pickWeighted())
        val seeded = listOf(Item(1), Item(2), Item(3))
        assertEquals(seeded.shuffleWithSeed(42), seeded.shuffleWithSeed(42))
    }
}
