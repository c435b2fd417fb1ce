/*
 * Requests permissions through the host, adds them to the stored set of asked-for permissions, and
 * sends the grant map into a producer session. After sending, invoke suspends in awaitClose, so it
 * is meant to run as a producer body such as a callbackFlow block and returns only when that
 * channel closes.
 */
package permissions

import config.AppConfiguration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import locator.ServiceLocator
import preferences.PreferenceStores
import requests.requestPermissions
import v4.PermissionHost

internal class RequestPermissionsCoroutine(
    private val permissionClient: PermissionHost,
    private val permissions: Array<out String>,
    val manager: ConcretePermissionManager,
) {

    suspend operator fun invoke(session: ProducerScope<Map<String, Boolean>>) {
        val response = requestPermissions(permissionClient, *permissions)
        val context = (ServiceLocator.resolve(manager.configurationKey) as AppConfiguration).context
        // Remember every permission that has been asked for so far
        val requestedPermissions =
            PermissionPreferences(PreferenceStores.of(context)).requestedPermissions.get().toMutableSet()
        requestedPermissions.addAll(permissions)
        PermissionPreferences(PreferenceStores.of(context)).requestedPermissions.set(requestedPermissions)
        // trySend never suspends; if the channel cannot take the map, it is dropped instead of
        // waited for.
        session.trySend(response)
        session.awaitClose()
    }
}
