package showclix

import app.core.SessionProvider
import app.review.ShowclixOnboarding
import com.allevan.ticketing.providers.showclix.conditions.ShowclixLoggedInCondition
import injection.ScopedProvider
import kq.LogSink
import mq.Parameters
import preferences.showclixPreferences
import showclixservice.ShowclixService

// The Showclix assembly's definitions. The first commit's merged definitions (app.di.ShowclixConditionBinding kind 0,
// ShowclixServiceBinding kind 0) also bind account and DataStore parts no file declares; these build what they build.

/** The login page's provider. */
class ShowclixLegacyLayoutProviderBinder(private val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(scope: LogSink, parameters: Parameters): Any? = ShowclixOnboarding()
}

/** The logged-in condition, its session looked up when checked. */
class ShowclixLoggedInConditionFactory(private val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(scope: LogSink, parameters: Parameters): Any? =
        ShowclixLoggedInCondition(ScopedProvider(SessionProvider::class, scope, Unit))
}

typealias ShowclixLoggedInConditionBinder = app.onboarding.di.PageCompletionConditionBinder

typealias ShowclixTicketsConditionBinder = app.onboarding.di.PageCompletionConditionBinder

typealias ShowclixTicketsConditionFactory = app.di.ShowclixTicketsConditionBinding

typealias ShowclixLoginMagicLinkBinder = app.di.ShowclixLoginCommandBinding

/** The Showclix API, with the session's access token. */
class ShowclixServiceBinder(private val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(scope: LogSink, parameters: Parameters): Any? {
        val session = ScopedProvider(SessionProvider::class, scope, Unit)
        return ShowclixService { showclixPreferences(session().store).accessToken().get() }
    }
}

/** The Showclix ticket provider (kind 0). */
typealias ShowclixProviderBinder = app.di.ShowclixServiceBinding

/** The session of the app's local storage. */
class SessionProviderBinder : (LogSink, Parameters) -> Any? {
    override fun invoke(scope: LogSink, parameters: Parameters): Any? = SessionProvider(scope.get())
}
