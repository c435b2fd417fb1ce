/*
 * A fragment without UI that starts the system request to enable Bluetooth as soon as it is
 * created, then completes resultChannel when that request ends. On SDK 31 and above, it first asks
 * PermissionService for the connect and scan permissions. It starts the request only once they are
 * granted, and a denial completes the channel at once. Completing an already completed deferred
 * has no effect, so repeated completions are harmless.
 */
package app.bluetooth

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.injection.InstanceProvider
import app.permissions.PermissionService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

public class EnableBluetoothHeadlessFragment : Fragment() {
    internal val resultChannel = CompletableDeferred<Unit>()
    /**
     * Used to match this fragment's own request in onActivityResult; results with other codes are
     * ignored.
     */
    private val requestCode = 0x07

    // Provides the shared PermissionService instance.
    private val permissionHelper: Lazy<PermissionService> = lazy(InstanceProvider(3))

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result code, including a cancel, completes the channel, so the caller resumes
        // whether or not Bluetooth was turned on.
        if (requestCode == this.requestCode) {
            resultChannel.complete(Unit)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        if (Build.VERSION.SDK_INT >= 31) {
            // The lifecycle scope cancels the permission collection when the fragment is
            // destroyed.
            lifecycleScope.launch {
                permissionHelper.value.requestPermissions(
                    activity as FragmentActivity,
                    null,
                    null,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN
                ).collectLatest { granted ->
                    if (granted) {
                        startActivityForResult(
                            enableIntent,
                            requestCode
                        )
                    } else {
                        resultChannel.complete(Unit)
                    }
                }
            }
        } else {
            // Below SDK 31, no Bluetooth runtime permission is asked here, and the request starts
            // directly.
            startActivityForResult(enableIntent, requestCode)
        }
    }
}
