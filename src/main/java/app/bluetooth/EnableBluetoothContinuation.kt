/*
 * Suspends while a headless fragment asks to turn Bluetooth on. It adds the fragment, waits for
 * its result and then removes it.
 */
package app.bluetooth

import androidx.fragment.app.FragmentActivity

public suspend fun enableBluetooth(activity: FragmentActivity) {
    val enableBluetoothFragment = EnableBluetoothHeadlessFragment()

    activity.supportFragmentManager
        .beginTransaction()
        .add(enableBluetoothFragment, EnableBluetoothHeadlessFragment::class.java.name)
        .commitAllowingStateLoss()

    // There is no timeout, so this resumes only when the fragment completes its deferred.
    enableBluetoothFragment.resultChannel.await()

    enableBluetoothFragment.parentFragmentManager
        .beginTransaction()
        .remove(enableBluetoothFragment)
        .commitAllowingStateLoss()
}
