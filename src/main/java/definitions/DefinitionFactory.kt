package definitions

import remoteconfig.RemoteConfigProvider

/** LorroRenAssembly's definitions by kind: kind 2, the one it binds, makes the remote config provider. */
class DefinitionFactory(val kind: Int) : (kq.LogSink, mq.Parameters) -> Any? {
    override fun invoke(environment: kq.LogSink, parameters: mq.Parameters): Any? = RemoteConfigProvider()
}
