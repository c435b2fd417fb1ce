/*
 * Checks the buyer's tickets, first as the Tickets tab shows them and then through the provider
 * directly. The UI test logs in, opens the tab and waits for the names and codes. It then finds
 * the barcode views by content description and reads the list the provider stored. The second test
 * builds a provider by hand and fetches three times: once normally, once with a token the stub
 * refuses, and once with the stub closed. After each failed fetch it checks the kind of
 * ProviderException and that the tickets already held are kept until refresh.
 */
package com.allevan.ticketing

import android.view.View
import android.view.ViewGroup
import app.core.LocalStorage
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.applySampleContent
import com.allevan.app.StartApp.Companion.until
import com.allevan.lorroren.ui.BarcodeView
import com.allevan.ticketing.providers.ProviderInfo
import com.allevan.ticketing.providers.ProviderResolver
import jq.LogProvider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.showclixPreferences
import showclix.showclixPreferences
import stubs.ShowclixBackend
import ticketing.providers.ProviderException
import java.io.File

/** The buyer's tickets: the Showclix provider fetches and keeps them; the Tickets tab's widget shows them as cards with their codes. */
@RunWith(RobolectricTestRunner::class)
class ShowclixTicketsTest {
    private val showclix = StartApp.serve(ShowclixBackend(File("stubs/sample/showclix.json")))
    private val roots = mutableListOf<View>()

    @After
    fun close() {
        roots.forEach { (it as ViewGroup).removeAllViews() }
        StartApp.idleAfterTest()
        showclix.close()
    }

    @Test
    fun theTicketsTabShowsTheLoggedInBuyersTicketsWithTheirBarcodes() {
        applySampleContent()
        val root = StartApp.launch().window.decorView.also(roots::add)
        until(root) { "Tickets" in it }
        StartApp.logInToShowclix(showclix)
        assertTrue(StartApp.tap(root, "Tickets"))
        until(root) { it.containsAll(listOf("My tickets", "Festival pass", "SCX-1001", "Closing concert", "SCX-1002")) }
        // the void ticket is left out; the cards' barcodes carry the tickets' codes
        assertTrue("Pony rides" !in StartApp.screenTexts(root))
        // With this flag, findViewsWithText also matches content descriptions, which is how a
        // barcode view carries its code.
        val codes = ArrayList<View>().also { root.findViewsWithText(it, "SCX-1001", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        // A non-null drawable shows that the code was rendered into an image.
        assertTrue(codes.any { it is BarcodeView && it.code == "SCX-1001" && it.drawable != null })
        // The stored list has only the two valid tickets, in fetch order, so the void ticket is
        // not kept either.
        assertEquals(listOf("SCX-1001", "SCX-1002"), LogProvider.require().get<LocalStorage>().showclixPreferences.tickets.map { it.qrCode })
    }

    @Test
    fun aFetchRefusedForTheSessionIsADataErrorAndKeepsTheTicketsLastFetched() {
        applySampleContent()
        StartApp.logInToShowclix(showclix)
        val store = LogProvider.require().get<LocalStorage>()
        // The info is built with an empty apiUrl, yet the first fetch below still returns the
        // stub's two tickets.
        val provider = ProviderResolver().createProvider(ProviderInfo(ProviderInfo.Key(), buildJsonObject { put("apiUrl", JsonPrimitive("")) }))
        runBlocking { provider.fetchTickets() }
        assertEquals(2, provider.tickets.size)
        // The stub refuses this token, so the next fetch fails as a data error while the two
        // tickets stay.
        showclixPreferences(store).accessToken().set("expired")
        val failure = runCatching { runBlocking { provider.fetchTickets() } }.exceptionOrNull()
        assertTrue(failure.toString(), failure is ProviderException.ProviderDataException)
        assertEquals(2, provider.tickets.size)
        // the server gone: a provider error of another kind
        showclix.close()
        val other = runCatching { runBlocking { provider.fetchTickets() } }.exceptionOrNull()
        assertTrue(other.toString(), other is ProviderException && other !is ProviderException.ProviderDataException)
        // refresh empties the list even though the last fetch failed.
        provider.refresh()
        assertEquals(emptyList<Any>(), provider.tickets)
    }
}
