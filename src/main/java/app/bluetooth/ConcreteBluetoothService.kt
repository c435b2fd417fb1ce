/*
 * Tracks whether Bluetooth is usable, which needs both an adapter that is on and the needed
 * permissions. Two private flags feed one combined StateFlow, which is shared eagerly in the given
 * scope. Construction seeds the adapter flag and registers a receiver for state changes. It also
 * starts collecting granted permissions. If any of this throws a SecurityException, the error is
 * logged instead of thrown and the remaining setup is skipped. requestPermissions runs the enable
 * flow, then reads the adapter again.
 */
package app.bluetooth

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.IntentFilter
import androidx.fragment.app.FragmentActivity
import app.coroutines.AutomationScope
import app.device.BuildConfigProvider
import app.logging.LogProvider
import app.logging.extensions.logError
import app.logging.sinks.LogSink
import app.permissions.PermissionService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

public class ConcreteBluetoothService(
    context: Context,
    buildConfigProvider: BuildConfigProvider,
    scope: AutomationScope,
) : BluetoothService {
    /**
     * Internal so that BluetoothStateReceiver can write it.
     */
    internal val enabledState = MutableStateFlow(false)

    private val permissionState = MutableStateFlow(false)

    /**
     * Eager sharing starts collecting at once, and the value stays false until both flags are
     * true.
     */
    override val enabled: StateFlow<Boolean> = combine(enabledState, permissionState) { adapterOn, granted ->
        adapterOn && granted
    }.stateIn(scope, SharingStarted.Eagerly, false)

    init {
        val adapterReceiver = BluetoothStateReceiver(this)
        try {
            // A null adapter, as on a device without Bluetooth, counts as off.
            val adapter = context.getSystemService(BluetoothManager::class.java)!!.adapter
            val initialValue: Boolean = adapter?.isEnabled ?: false
            enabledState.value = initialValue
            // The receiver is not exported, so only the system's state broadcasts reach it.
            context.registerReceiver(
                adapterReceiver,
                IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED),
                Context.RECEIVER_NOT_EXPORTED
            )

            scope.launch {
                PermissionService.grantedPermissions
                    .collect { permissions ->
                        val granted = buildConfigProvider.sdkInt < 31 ||
                            permissions.contains(Manifest.permission.BLUETOOTH_CONNECT) &&
                            permissions.contains(Manifest.permission.BLUETOOTH_SCAN)

                        permissionState.value = granted
                    }
            }
        } catch (exception: SecurityException) {
            (LogProvider.current() as LogSink).logger.logError(
                "Trying to access BluetoothService without permission",
                exception
            )
        }
    }

    override suspend fun requestPermissions(activity: FragmentActivity) {
        enableBluetooth(activity)
        // The adapter's state once the request ends, as its state broadcast may come later; returns
        // once the enabled flag has taken it in.
        enabledState.value = activity.getSystemService(BluetoothManager::class.java)?.adapter?.isEnabled ?: false
        // The predicate reads both flags again on each emission, so a change to either while
        // waiting is compared against its newest value.
        enabled.first { it == (enabledState.value && permissionState.value) }
    }
}
