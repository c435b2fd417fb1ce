/*
 * Launches the app with a stub backend and reads back what the backend keeps at state/<project>.
 * This shows when remote state is sent. A new push token is posted at once. An entry stored as not
 * urgent adds no POST of its own, and it only reaches the backend with the next token's sending.
 */
package com.allevan.core.remotestate

import android.content.Intent
import app.services.RemoteStateStore
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.until
import com.allevan.app.StartApp.Companion.untilTrue
import java.io.File
import java.net.URL
import jq.LogProvider
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.ContentBackend

/** The remote state: a new push token goes to the CMS's `state/<project>` at once; an entry that isn't urgent waits for the next sending. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RemoteStateTest {

    private val backend = StartApp.serve(ContentBackend(File("stubs/sample")))

    @After
    fun stop() {
        StartApp.idleAfterTest()
        StartApp.close(backend)
    }

    /**
     * The stored state document as text, compared whole against the expected JSON.
     */
    private fun kept() = URL(backend.baseUrl() + "state/" + backend.project()).readText()

    private fun newToken(token: String) =
        StartApp.messagingService().handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token))

    @Test
    fun aNewTokenIsSentAtOnceAndAnEntryNotUrgentGoesWithTheNextSending() {
        val root = StartApp.launch().window.decorView
        until(root) { "Welcome to the sample festival" in it }
        newToken("token-1")
        untilTrue { kept() == """{"Device":{"pushToken":"token-1"}}""" }

        // After settling, the served log still counts a single POST to /state/, the token's. So
        // this put sent nothing by itself.
        LogProvider.require().get<RemoteStateStore>().put("seen", JsonPrimitive(true), null, false, "onboarding")
        StartApp.settle(500)
        assertEquals(1, backend.served.count { it.startsWith("POST /state/") })
        newToken("token-2")
        // The second sending carries both the waiting onboarding entry and the new token.
        untilTrue { kept() == """{"onboarding":{"seen":true},"Device":{"pushToken":"token-2"}}""" }
    }
}
