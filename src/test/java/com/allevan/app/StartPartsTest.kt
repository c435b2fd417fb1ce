package com.allevan.app

import ac.SentryConfigurator
import android.app.Application
import android.os.LocaleList
import androidx.test.core.app.ApplicationProvider
import app.services.MainActivityStarter
import com.google.android.gms.internal.measurement.ln_2
import io.sentry.Sentry
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import java.time.ZonedDateTime
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remotestate.serialization.ActivityStarterSetup
import zq.LibraryInfo

/** The start's parts that build without the rest: locales, time order, Sentry's options, the starter's setup. */
@RunWith(RobolectricTestRunner::class)
class StartPartsTest {

    @Test
    fun localesAndTimeOrder() {
        assertEquals(listOf(Locale.GERMANY, Locale.US), ln_2.g(LocaleList(Locale.GERMANY, Locale.US)))
        val ten = ZonedDateTime.parse("2026-06-13T10:00-04:00")
        val eleven = ten.plusHours(1)
        assertTrue(ln_2.d(eleven, ten))
        assertFalse(ln_2.d(ten, eleven))
        assertTrue(ln_2.e(ten, eleven))
        assertTrue(ln_2.e(ten, ten))
    }

    @Test
    fun sentryStartsWithoutSendingAndStarterGetsConfiguration() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        SentryAndroid.init(application, AndroidLogger(), SentryConfigurator(application))
        assertFalse(Sentry.isEnabled())
        val info = LibraryInfo("1.2.3")
        val starter = MainActivityStarter()
        ActivityStarterSetup(info).attach(starter)
        assertSame(info, starter.consentConfiguration)
    }
}
