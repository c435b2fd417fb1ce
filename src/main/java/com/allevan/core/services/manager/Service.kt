package com.allevan.core.services.manager

/**
 * A part of the app that runs in the background: bound as a Service (qualified by its key), started
 * and stopped by the [ServiceManager] as its settings in the services configuration say.
 */
interface Service {
    /** Its key in the services configuration. */
    val key: String

    fun start()

    fun stop()
}
