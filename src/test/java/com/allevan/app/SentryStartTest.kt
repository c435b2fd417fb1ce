package com.allevan.app

import app.setup.SentryScopeConfigurator
import com.allevan.app.StartApp.Companion.applySampleContent
import io.sentry.Scope
import io.sentry.Sentry
import io.sentry.SentryOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Sentry as the start sets it up: no DSN, so it stays disabled and sends nothing; the scope tags the start gives it. */
@RunWith(RobolectricTestRunner::class)
class SentryStartTest {

    @Test
    fun startLeavesSentryDisabledAndTagsTheScopeWithTheContent() {
        applySampleContent()
        assertFalse(Sentry.isEnabled())
        val scope = Scope(SentryOptions())
        SentryScopeConfigurator(RuntimeEnvironment.getApplication() as KibaApplication, 0).run(scope)
        assertEquals("1", scope.tags["content.version"])
        assertEquals("sample", scope.tags["project.tag"])
    }
}
