/*
 * Declares the Bluetooth contract: an observable usability flag and a suspending request for
 * permissions.
 */
package app.bluetooth

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.StateFlow

public interface BluetoothService {
    public val enabled: StateFlow<Boolean>
    public suspend fun requestPermissions(activity: FragmentActivity)
}
