/*
 * Exposes the BluetoothServiceWrapper constructor as a function value, which variant 0 of
 * DefinitionFactory calls.
 */
package app.bluetooth

import com.allevan.core.bluetooth.BluetoothServiceWrapper

internal val bluetoothServiceWrapperConstructor: (BluetoothService) -> BluetoothServiceWrapper =
    ::BluetoothServiceWrapper
