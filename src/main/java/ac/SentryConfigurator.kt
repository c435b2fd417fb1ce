package ac

import android.app.Application
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroidOptions

/**
 * Sentry's options for the start. No DSN is set, so the SDK stays disabled and nothing is sent.
 */
class SentryConfigurator(private val application: Application) : Sentry.OptionsConfiguration<SentryAndroidOptions> {
    override fun configure(options: SentryAndroidOptions) {
        options.dsn = ""
    }
}
