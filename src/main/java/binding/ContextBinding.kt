package binding

import app.overlay.ArgsViewModelFactory

/** LorroRenAssembly's definitions by kind: kind 2, the one it binds, makes a view model factory with the lookup's parameters as its arguments. */
class ContextBinding(val kind: Int) : (kq.LogSink, mq.Parameters) -> Any? {
    override fun invoke(environment: kq.LogSink, parameters: mq.Parameters): Any? = ArgsViewModelFactory(*parameters.values)
}
