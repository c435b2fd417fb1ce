/*
 * Contract for location permission handling: a status StateFlow and snapshot, a suspending
 * initialize, a check passing on either location permission, and a request that reports success as
 * a Boolean flow, with background access chosen by the caller.
 */
package location.service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import location.permission.PermissionCallback
import location.permission.PermissionLauncher
import location.permission.PermissionOptions
import location.permission.PermissionStatus

interface LocationService {
    val statusFlow: StateFlow<PermissionStatus>
    suspend fun initialize()

    val permissionStatus: PermissionStatus
    fun hasLocationPermission(): Boolean
    fun requestPermissions(
        launcher: PermissionLauncher,
        callback: PermissionCallback,
        options: PermissionOptions,
        background: Boolean
    ): Flow<Boolean>
}
