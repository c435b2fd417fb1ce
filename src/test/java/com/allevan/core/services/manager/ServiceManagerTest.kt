/*
 * Runs a ServiceManager over three recording services and checks the order of the start and stop
 * calls they log. The first stored configuration gives "foreground" and "never" their modes and
 * leaves "always" unnamed. Foreground changes are fed straight to the ServiceObserver. A later
 * configuration is stored while the manager runs.
 */
package com.allevan.core.services.manager

import androidx.lifecycle.ProcessLifecycleOwner
import app.core.LocalStorage
import app.services.ServiceObserver
import com.allevan.core.services.manager.ServicesConfiguration.Settings
import com.allevan.core.services.manager.ServicesConfiguration.Start
import jq.LogProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Services run by their start mode in the stored services configuration, following the main activity's foreground. */
@RunWith(RobolectricTestRunner::class)
class ServiceManagerTest {

    /**
     * Writes +key on start and -key on stop into one shared log, so calls across services can be
     * compared as a single ordered list.
     */
    private class Recorded(override val key: String, val log: MutableList<String>) : Service {
        override fun start() { log += "+$key" }
        override fun stop() { log += "-$key" }
    }

    @Test
    fun startModesFollowConfigurationAndForeground() {
        val environment = LogProvider.require()
        val store = environment.get<ServicesConfigurationStore>()
        val observer = environment.get<ServiceObserver>()
        val log = mutableListOf<String>()
        val services = listOf("always", "foreground", "never").map { Recorded(it, log) }
        store.set(ServicesConfiguration(mapOf("foreground" to Settings(Start.Foreground), "never" to Settings(Start.Never))))
        // The Unconfined scope runs the manager's reactions in the calling thread until they
        // suspend. That lets the log be asserted without waiting.
        ServiceManager(services, store, observer, environment.get<LocalStorage>(), CoroutineScope(Dispatchers.Unconfined)).start()
        assertEquals(listOf("+always"), log)

        val owner = ProcessLifecycleOwner.get()
        // onStart then onStop adds +foreground and -foreground. "never" stays untouched.
        observer.onStart(owner)
        observer.onStop(owner)
        assertEquals(listOf("+always", "+foreground", "-foreground"), log)

        // The new configuration sets "always" to Never and drops the other two. The log gains
        // -always, then +foreground and +never.
        store.set(ServicesConfiguration(mapOf("always" to Settings(Start.Never))))
        // the services the configuration no longer names run always
        assertEquals(listOf("+always", "+foreground", "-foreground", "-always", "+foreground", "+never"), log)
    }
}
