/*
 * Turns adapter state broadcasts into the service's enabledState flag, which only STATE_ON sets to
 * true.
 */
package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class BluetoothStateReceiver(
    private val service: ConcreteBluetoothService,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra falls back to 0 and reads as off, as do transitional states such as
        // turning on.
        val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
        service.enabledState.value = state == BluetoothAdapter.STATE_ON
    }
}
