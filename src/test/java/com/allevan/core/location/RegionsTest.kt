/*
 * Launches the app against a stub content backend serving stubs/sample. It checks the region and
 * IP-location conditions directly through holds, and through the Festival tab widgets that appear
 * or disappear with them. Geofence events come from StartApp.geofence. Each test waits for the
 * condition to change before it looks at the screen. Teardown detaches the windows, idles, and
 * then closes the backend.
 */
package com.allevan.core.location

import android.location.Location
import android.view.View
import android.view.ViewGroup
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.until
import com.allevan.core.conditions.ConditionSet
import com.allevan.core.location.recipe.Region
import conditions.ConditionChecker
import java.io.File
import jq.LogProvider
import kotlinx.serialization.json.Json
import location.RegionTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.ContentBackend

/**
 * The sample's regions (the Location recipe) and IP location (the IPLocation recipe, asking the stub backend) from the
 * start: the Festival tab's widgets with a region or restricted area condition show as their conditions hold.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RegionsTest {
    /**
     * Made with each test instance, since JUnit creates a new instance per test method, and closed
     * in stop.
     */
    private val backend = StartApp.serve(ContentBackend(File("stubs/sample")))
    private val roots = mutableListOf<View>()

    @After
    fun stop() {
        roots.forEach { (it as ViewGroup).removeAllViews() }
        StartApp.idleAfterTest()
        StartApp.close(backend)
    }

    private fun launch(): View = StartApp.launch().window.decorView.also(roots::add).also { root -> until(root) { "Festival" in it } }

    /**
     * Taps Festival until the tab's "Doors open soon" text shows. With no root given, it launches
     * a new window first.
     */
    private fun festival(root: View = launch()): View {
        StartApp.tapUntil(root, "Festival", 500) { "Doors open soon" in it }
        until(root) { "Doors open soon" in it }
        return root
    }

    /** Whether the condition [name] holds with [params], through the app's condition checker. */
    private fun holds(name: String, params: String) = LogProvider.require().get<ConditionChecker>().check(Json.decodeFromString(ConditionSet.serializer(),
        """{"predicate": "c", "conditions": {"c": {"key": {"name": "$name", "version": 1}, "params": $params, "fallback": false}}}"""))

    /**
     * The region id, and whether the device must be inside (true) or outside (false) that region.
     */
    private fun inRegion(id: Int, inside: Boolean) = holds("Core.Location.Region", """{"region": $id, "inside": $inside}""")

    @Test
    fun aGeofenceEntryShowsTheRegionsWidgetAndAnExitHidesIt() {
        val root = launch()
        StartApp.geofence(true, 1)
        // Festival is opened only after the entry is seen by the checker, so the tab is built with
        // the region already entered.
        StartApp.untilTrue { inRegion(1, true) }
        festival(root)
        until(root) { "You are at the festival grounds" in it }
        StartApp.geofence(false, 1)
        StartApp.untilTrue { inRegion(1, false) }
        // Going to Home and back to Festival rebuilds the tab, so the exit is applied to its
        // widgets.
        StartApp.tap(root, "Home")
        until(root) { "Welcome to the sample festival" in it }
        festival(root)
        until(root) { "You are at the festival grounds" !in it }
    }

    @Test
    fun theBackendsIpLocationShowsTheRestrictedAreasWidget() {
        val root = launch()
        // The stub backend's IP location places the device in the "eu" area, so the "us" check at
        // the end is false.
        StartApp.untilTrue { holds("Core.IPLocation.RestrictedArea", """{"area": "eu"}""") }
        festival(root)
        until(root) { "Live streams are not shown in your area" in it }
        assertEquals(false, holds("Core.IPLocation.RestrictedArea", """{"area": "us"}"""))
    }

    @Test
    fun regionConditionsFollowTheRegionsTheDeviceIsInAndStillWatches() {
        launch()
        // Before any geofence event, region 1 counts as outside: inside is false and outside is
        // true.
        assertEquals(listOf(false, true), listOf(inRegion(1, true), inRegion(1, false)))
        StartApp.geofence(true, 1, 2)
        StartApp.untilTrue { inRegion(2, true) }
        assertEquals(listOf(true, true, false), listOf(inRegion(1, true), inRegion(2, true), inRegion(2, false)))
        // regions no longer watched are left
        LogProvider.require().get<RegionTracker>().saveRegions(listOf(Region(2, "Stables", Location("").apply { latitude = 38.0; longitude = -84.5 }, 100)))
        // Only region 2 is still saved. Inside 1 turns false, while 2 keeps its entry.
        assertEquals(listOf(false, true), listOf(inRegion(1, true), inRegion(2, true)))
    }
}
