package com.allevan.core.services.manager

import app.core.LocalStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import support.ServiceSupport

/**
 * Runs every bound [Service] as its start mode says ([ServicesConfiguration.Settings], the default
 * settings for a service the configuration doesn't name): [ServicesConfiguration.Start.Always] from
 * [start] on, [ServicesConfiguration.Start.Foreground] while the app is in the foreground ([support]),
 * [ServicesConfiguration.Start.Never] not at all. Follows changes of both on [scope].
 */
class ServiceManager(
    val services: List<Service>,
    private val configurationStore: ServicesConfigurationStore,
    private val support: ServiceSupport,
    storage: LocalStorage,
    private val scope: CoroutineScope,
) {
    private val running = HashSet<String>()

    fun start() {
        scope.launch {
            combine(configurationStore.configuration, support.foreground) { configuration, foreground ->
                configuration to foreground
            }.collect { (configuration, foreground) -> apply(configuration, foreground) }
        }
    }

    private fun apply(configuration: ServicesConfiguration?, foreground: Boolean) {
        for (service in services) {
            val start = (configuration?.services?.get(service.key) ?: ServicesConfiguration.Settings()).start
            val run = when (start) {
                ServicesConfiguration.Start.Always -> true
                ServicesConfiguration.Start.Foreground -> foreground
                ServicesConfiguration.Start.Never -> false
            }
            if (run && running.add(service.key)) service.start()
            if (!run && running.remove(service.key)) service.stop()
        }
    }
}
