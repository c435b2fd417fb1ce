/*
 * Follows one ticket through two scans: the first checks it in and the second is refused. The test
 * logs in with the link the stub mailed, opens the scan link and feeds the code to the scanner
 * view. It goes back to the tickets and scans the same code again. The stub's served log shows one
 * accepted check-in and one refused one. The metrics service's records show that each page's view
 * was tracked.
 */
package com.allevan.ticketing

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.core.LocalStorage
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.applySampleContent
import com.allevan.app.StartApp.Companion.until
import com.allevan.core.metrics.service.AggregateMetricsService
import com.budiyev.android.codescanner.CodeScannerView
import jq.LogProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.showclixPreferences
import stubs.ShowclixBackend
import java.io.File

/** The sample's scan link (`Ticketing.TicketsScan`): the logged-in buyer's scanned ticket is checked in, once. */
@RunWith(RobolectricTestRunner::class)
class TicketsScanTest {
    private val showclix = StartApp.serve(ShowclixBackend(File("stubs/sample/showclix.json")))
    private val roots = mutableListOf<View>()

    @After
    fun close() {
        roots.forEach { (it as ViewGroup).removeAllViews() }
        StartApp.idleAfterTest()
        showclix.close()
    }

    @Test
    fun aScannedTicketIsCheckedInThenRefusedWhenScannedAgain() {
        applySampleContent()
        val activity = StartApp.launch()
        val root = activity.window.decorView.also(roots::add)
        until(root) { "Tickets" in it }
        // the stored values' flows are one per JVM: an earlier test's login is undone
        showclixPreferences(LogProvider.require().get<LocalStorage>()).accessToken().set(null)
        assertTrue(StartApp.tap(root, "Tickets"))
        until(root) { "Log in to see your tickets" in it }
        root.touchables.filterIsInstance<EditText>().single().setText("buyer@example.com")
        assertTrue(StartApp.tap(root, "Send magic link"))
        until(root) { "We sent a login link to buyer@example.com. Open it on this device." in it }
        StartApp.openLink(activity, showclix.mailTo("buyer@example.com")!!)
        until(root) { "Logged in to Showclix" in it }

        StartApp.openLink(activity, "sample://scan")
        until(root) { "Scan a ticket" in it }
        // The test stops here if scan reports false.
        assertTrue(CodeScannerView.scan("SCX-1001"))
        until(root) { "Checked in" in it && "Ticket SCX-1001 is checked in" in it }

        // back to the tickets, then a new scan of the same ticket
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // Waiting for the result text to disappear shows the back press left the result page
        // before the second scan.
        until(root) { "Logged in to Showclix" in it && "Checked in" !in it }
        StartApp.openLink(activity, "sample://scan")
        until(root) { "Scan a ticket" in it }
        assertTrue(CodeScannerView.scan("SCX-1001"))
        until(root) { "Check-in failed" in it && "Ticket SCX-1001 was refused" in it }
        // Exactly two check-in POSTs are allowed, with 200 and then 409, so any retry or extra
        // request breaks this equality.
        assertEquals(listOf("POST /checkin/SCX-1001 -> 200", "POST /checkin/SCX-1001 -> 409"), showclix.served.filter { it.startsWith("POST /checkin") })
        // the result's button goes back to the scanner; each page's view is tracked under the content's screen name
        assertTrue(StartApp.tap(root, "Scan another ticket"))
        until(root) { "Scan a ticket" in it && "Check-in failed" !in it }
        // The comparison depends on the parameters' order: the screen name first, then the screen
        // class.
        val screens = LogProvider.require().get<AggregateMetricsService>().records.map { it.parameters.values.toList() }
        for (screen in listOf("fan_scan", "fan_scan/checkin_success", "fan_scan/checkin_failure")) assertTrue(screens.toString(), listOf(screen, "Scan") in screens)
    }
}
