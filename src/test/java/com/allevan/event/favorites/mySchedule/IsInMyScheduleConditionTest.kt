/*
 * Checks that Event.IsInMySchedule and the schedule counter both follow the "MySchedule" ids. The
 * condition is resolved by its key and parsed with {"scheduleItemId":12}; the counter is fetched
 * by ScheduleCounter.KEY with empty JSON parameters. Adding item 12 makes the condition hold and
 * the count go from 0 to 1, and removing it makes the condition fail again.
 */
package com.allevan.event.favorites.mySchedule

import activities.ActivityRepository
import com.allevan.core.conditions.conditionchecker.ConditionResolver
import com.allevan.lorroren.counter.Counter
import counter.ScheduleCounter
import jq.LogProvider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Event.IsInMySchedule and the my-schedule counter, as ScheduleAssembly binds them: they follow the "MySchedule" ids. */
@RunWith(RobolectricTestRunner::class)
class IsInMyScheduleConditionTest {

    @Test
    fun followsTheScheduleItemsInMySchedule() = runBlocking {
        val environment = LogProvider.require()
        val condition = ConditionResolver().resolve(IsInMyScheduleCondition.CONDITION_KEY)!!
        val params = condition.parseParameters(Json.parseToJsonElement("""{"scheduleItemId":12}"""))
        // The empty JSON object as the counter's parameter gives an unrestricted counter, so it
        // counts every saved item.
        val counter = environment.get<Counter<*>>(ScheduleCounter.KEY, arrayOf(JsonObject(emptyMap())))
        assertFalse(condition.matches(params))
        assertEquals(0, counter.count())

        environment.get<ActivityRepository<Long>>("MySchedule").add(12L)
        assertTrue(condition.matches(params))
        assertEquals(1, counter.count())

        // Only the condition is checked after the removal; the count is not checked again.
        environment.get<ActivityRepository<Long>>("MySchedule").remove(12L)
        assertFalse(condition.matches(params))
    }
}
