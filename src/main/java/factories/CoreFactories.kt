package factories

import android.content.Context
import app.automation.AutomationHandler
import kq.LogSink
import localization.LocalizationFactory
import mq.Parameters
import providers.ProviderFactory

/** The core assembly's definition: kind 1, the one it binds, makes the provider of the app's files. */
class ContextFactory(val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(environment: LogSink, parameters: Parameters): Any? = ProviderFactory(environment.get<Context>())
}

/** The core assembly's definition: kind 1, the one it binds, makes the locale state. */
class StateFactory(val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(environment: LogSink, parameters: Parameters): Any? = LocalizationFactory()
}

/** The core assembly's definition: kind 1, the one it binds, makes the automation handler. */
class HandlerFactory(val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(environment: LogSink, parameters: Parameters): Any? = AutomationHandler()
}
