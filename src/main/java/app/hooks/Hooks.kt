package app.hooks

import java.util.concurrent.CopyOnWriteArrayList

/** The hooks parts register for others to ask (the location service's regions and permission status). */
object Hooks {
    val registered: MutableList<Any> = CopyOnWriteArrayList()
}

fun registerHook(hook: Any) {
    Hooks.registered.add(hook)
}
