/*
 * Tests session expiry. registerUntil stores a registration with a chosen expiry through
 * ThuziRegistrationManager, then the checker taken from LogProvider decides. check() returns true
 * when it logged the session out, which the tests confirm through the cleared preferences.
 * isExpired compares the stored expiry with a given instant.
 */
package com.allevan.pelvalia

import app.core.LocalStorage
import com.allevan.app.StartApp
import com.allevan.pelvalia.account.registration.model.RegistrationData
import jq.LogProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import presenter.JwtExpirationChecker
import presenter.RegistrationPresenter
import java.time.Instant

/** The registration's JWT expiry check (the registration assembly's JwtExpirationChecker): an expired session is logged out. */
@RunWith(RobolectricTestRunner::class)
class JwtExpirationTest {
    private val preferences get() = LogProvider.require().get<LocalStorage>().preferences

    @After
    fun idle() = StartApp.idleAfterTest()

    private fun registerUntil(expiresOn: Instant) {
        // The start's own expiry check (RegistrationAssembly.setUp) runs first, on the single-thread scope.
        runBlocking { KoinJavaComponent.get<CoroutineScope>(CoroutineScope::class.java, named("singleThreadScope")).launch {}.join() }
        LogProvider.require().get<manager.ThuziRegistrationManager>()
            .store(RegistrationData("ATTENDEE-1", "1", "a.b.c", expiresOn.toString(), RegistrationData.Attendee("Ann")))
    }

    @Test
    fun anExpiredSessionIsLoggedOut() {
        registerUntil(Instant.now().minusSeconds(60))
        assertTrue(runBlocking { LogProvider.require().get<JwtExpirationChecker>().check() })
        assertFalse(preferences.isRegistered.value)
        assertNull(preferences.registration.get())
    }

    @Test
    fun aSessionStillValidStays() {
        registerUntil(Instant.now().plusSeconds(3600))
        assertFalse(runBlocking { LogProvider.require().get<JwtExpirationChecker>().check() })
        assertTrue(preferences.isRegistered.value)
        assertEquals("1", preferences.registration.get()!!.attendeeId)
    }

    @Test
    fun theTokenExpiresAtItsExpiryInstantAndNoSessionNeverExpires() {
        val checker = LogProvider.require().get<RegistrationPresenter>()
        // With no registration stored yet, isExpired with its default argument reports false.
        assertFalse(checker.isExpired())
        val expiry = Instant.parse("2030-01-01T00:00:00Z")
        registerUntil(expiry)
        // The boundary is inclusive: one millisecond before the expiry is still valid, and the
        // expiry instant itself counts as expired.
        assertFalse(checker.isExpired(expiry.minusMillis(1)))
        assertTrue(checker.isExpired(expiry))
    }
}
