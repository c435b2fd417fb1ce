package br

import app.di5.FeatureModule
import com.allevan.core.bluetooth.BluetoothAssembly
import com.allevan.core.localization.LocalizationAssembly
import com.allevan.core.notification.NotificationAssembly
import com.allevan.lorroren.permissions.PermissionsAssembly

/** The app's feature modules, installed by the start after ToolkitAssembly. */
object FeatureAssemblies {
    /**
     * Only the assemblies that compile in the build; the list grows as assemblies come in. The core
     * assembly's own parts (Bluetooth, notifications, localization) stand here until CoreAssembly builds and drops
     * them in itself.
     */
    val all: List<FeatureModule> = listOf(PermissionsAssembly(), BluetoothAssembly(), NotificationAssembly(), LocalizationAssembly())
}
