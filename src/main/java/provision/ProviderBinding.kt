package provision

import com.allevan.lorroren.accountprovider.AccountProviderResolverImpl
import kq.LogSink
import mq.Parameters

/** AccountProviderAssembly's definitions by kind: kind 0, the one it binds, makes the account provider resolver. */
class ProviderBinding(val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(environment: LogSink, parameters: Parameters): Any? =
        AccountProviderResolverImpl(environment, environment.get())
}
