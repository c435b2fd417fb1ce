package com.allevan.core.services.iplocation

import app.core.UserProvider
import injection.currentContainer
import iplocation.FlowProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import logging.logError
import qq.InstanceFactory
import ve.ContentSource

/**
 * Finds the device's IP location: each configuration its recipe applies ([configuration]) is asked
 * (through [client]) and the answer kept in the current user's store (`ip_location`, what
 * IPLocationRestrictedAreaCondition reads). [flow] is true once a location is known.
 */
class IpLocationService(
    private val contentSource: ContentSource,
    private val instanceFactory: InstanceFactory,
    private val userProvider: UserProvider,
    private val client: IpLocationClient,
    private val scope: CoroutineScope,
) : FlowProvider {

    /** The content's IP location configuration, null until its recipe applies one. */
    val configuration = MutableStateFlow<IPLocationConfiguration?>(null)

    private val located = MutableStateFlow(userProvider.store.preferences.ipLocation.get() != null)

    init {
        scope.launch {
            configuration.filterNotNull().collectLatest { configuration ->
                try {
                    userProvider.store.preferences.ipLocation.set(client.location(configuration))
                    located.value = true
                } catch (exception: Exception) {
                    currentContainer().logger.logError("IP location from ${configuration.endpoint} failed", exception)
                }
            }
        }
    }

    override fun flow(): StateFlow<Boolean> = located

    companion object
}
