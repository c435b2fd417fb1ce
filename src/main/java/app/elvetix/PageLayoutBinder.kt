package app.elvetix

import cl.InfoOnboardingPageFactory
import kq.LogSink
import mq.Parameters

/** The onboarding assembly's page definition (kind 2, the one it binds): the info page's factory. */
class PageLayoutBinder(val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(scope: LogSink, parameters: Parameters): Any? = InfoOnboardingPageFactory()
}
