package app.wiring

import androidx.fragment.app.FragmentActivity
import com.allevan.app.StartApp
import com.allevan.core.metrics.service.AggregateMetricsService
import com.allevan.pelvalia.RegistrationPage
import jq.LogProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The button widget as the first commit's binding (PairProvisionBindingB) builds it from the route controller and the
 * metrics service: the Festival tab's "Link this device" records its tap, then opens its link's route (device linking).
 */
@RunWith(RobolectricTestRunner::class)
class WidgetBindingsTest {
    @After
    fun idle() = StartApp.idleAfterTest()

    @Test
    fun festivalButtonRecordsItsTapThenOpensItsRoute() {
        StartApp.applySampleContent()
        val activity = StartApp.launch()
        val root = activity.window.decorView
        StartApp.until(root) { "Festival" in it }
        StartApp.tapUntil(root, "Festival", 500) { "Link this device" in it }
        StartApp.tap(root, "Link this device")
        val metrics = LogProvider.require().get<AggregateMetricsService>()
        StartApp.untilTrue { RegistrationPage.registrationScreen((activity as FragmentActivity).supportFragmentManager)?.view != null }
        val tap = metrics.records.single { it.name.name == "widget_collection/widget_tap" }
        assertEquals(mapOf("widget_category" to "button_widget", "widget_id" to "link_device", "screen_name" to "Festival"),
            tap.parameters.entries.filter { it.value != null }.associate { it.key.name to it.value })
    }
}
