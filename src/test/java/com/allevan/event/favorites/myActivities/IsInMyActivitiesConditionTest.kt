/*
 * Resolves the condition registered under IsInMyActivitiesCondition.CONDITION_KEY, parses
 * {"activityId":3} as its parameters, and checks that it fails before activity 3 is added to the
 * "MyActivities" repository and holds afterwards.
 */
package com.allevan.event.favorites.myActivities

import activities.ActivityRepository
import com.allevan.core.conditions.conditionchecker.ConditionResolver
import jq.LogProvider
import kotlinx.serialization.json.Json
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Event.IsInMyActivities, as the conditions find it: holds once the activity is among the user's activities. */
@RunWith(RobolectricTestRunner::class)
class IsInMyActivitiesConditionTest {

    @Test
    fun holdsForAnActivityInMyActivities() {
        // The !! makes the test fail if no condition is resolved for the key.
        val condition = ConditionResolver().resolve(IsInMyActivitiesCondition.CONDITION_KEY)!!
        val params = condition.parseParameters(Json.parseToJsonElement("""{"activityId":3}"""))
        assertFalse(condition.matches(params))
        // The same parsed parameters are matched again, so the result follows the repository's
        // contents at the time of each call.
        LogProvider.require().get<ActivityRepository<Long>>("MyActivities").add(3L)
        assertTrue(condition.matches(params))
    }
}
