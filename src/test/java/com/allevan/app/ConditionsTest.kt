/*
 * Checks the Rules tab's widget visibility against two label lists: every shown label must appear
 * and no hidden one may. rules() launches on a 2400 dp tall screen, taps Rules and waits for the
 * first label, keeping the last text snapshot. The test then saves favourites and a storage value
 * and calls rules() again to see those widgets swap.
 */
package com.allevan.app

import activity.ActivityRepository
import app.core.LocalStorage
import app.storage.StorageKey
import com.allevan.app.StartApp.Companion.applySampleContent
import com.allevan.app.StartApp.Companion.tap
import com.allevan.app.StartApp.Companion.until
import jq.LogProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The sample's Rules tab: each widget shows only while its condition set holds, checked as the collection is shown. */
@RunWith(RobolectricTestRunner::class)
class ConditionsTest {
    @After
    fun idle() = StartApp.idleAfterTest()

    private val shown = listOf("Platform: android", "App version: 1.0", "Time: since 2020", "Metadata: true", "Local storage: no rules_note",
        "Region: outside region 1", "Interest: not horses", "Onboarding: welcome page not completed", "Onboarding: no page for a minute",
        "App review: can ask", "Permissions: notifications not granted", "Favourites: Opening parade not saved",
        "Favourites: Pony rides not saved", "And: android and since 2020", "Or: ios or since 2020", "Unknown condition: fallback true")
    private val hidden = listOf("Platform: ios", "App version: 0.1", "Time: until 2020", "Metadata: false", "Local storage: rules_note set",
        "Region: inside region 1", "Interest: horses", "Onboarding: welcome page completed", "App review: can't ask",
        "Permissions: notifications granted", "Favourites: Opening parade saved", "Favourites: Pony rides saved",
        "And: android and until 2020", "Unknown condition: fallback false")

    private fun rules(): List<String> {
        RuntimeEnvironment.setQualifiers("h2400dp")
        val root = StartApp.launch().window.decorView
        until(root) { "Rules" in it }
        assertTrue(tap(root, "Rules"))
        var texts = emptyList<String>()
        // until's predicate copies each snapshot into texts, so the list returned is the one that
        // first contained Platform: android.
        until(root) { texts = it; "Platform: android" in it }
        return texts
    }

    @Test
    fun eachWidgetShowsWhileItsConditionHolds() {
        applySampleContent()
        val texts = rules()
        assertTrue(texts.toString(), texts.containsAll(shown) && hidden.none { it in texts })

        // saved favourites and a stored value turn their widgets over on the next showing
        LogProvider.require().get<ActivityRepository<Long>>("MySchedule").add(10L)
        LogProvider.require().get<ActivityRepository<Long>>("MyActivities").add(1L)
        val storage = LogProvider.require().get<LocalStorage>()
        // The write goes straight to the service under the storage's own key prefix, the same key
        // a prefixed LocalStorage write would use, and its value is a JSON string.
        storage.service.write(StorageKey.scoped(StorageKey("rules_note"), storage.configuration.keyPrefix.value), "\"seen\"")
        // rules() launches again, so the conditions are checked anew against the changed
        // favourites and storage.
        val after = rules()
        val turned = listOf("Favourites: Opening parade saved", "Favourites: Pony rides saved", "Local storage: rules_note set")
        assertTrue(after.toString(), after.containsAll(turned) && listOf("Favourites: Opening parade not saved",
            "Favourites: Pony rides not saved", "Local storage: no rules_note").none { it in after })
    }
}
