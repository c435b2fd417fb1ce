package modules

import app.overlay.ConcreteAppOverlay

/** LorroRenAssembly's definitions by kind: kind 1, the one it binds, makes the app's overlay (OverlayProvider). */
class ModuleBindings(val kind: Int) : (kq.LogSink, mq.Parameters) -> Any? {
    override fun invoke(environment: kq.LogSink, parameters: mq.Parameters): Any? = with(environment) {
        ConcreteAppOverlay(get(), get(), get(), get(), get(), get())
    }
}
