package br

import app.di5.FeatureModule
import com.allevan.core.bluetooth.BluetoothAssembly
import com.allevan.core.conditions.ConditionsAssembly
import com.allevan.core.deferredcommand.DeferredCommandAssembly
import com.allevan.core.localization.LocalizationAssembly
import com.allevan.core.localstorage.LocalStorageAssembly
import com.allevan.core.notification.NotificationAssembly
import com.allevan.lorroren.color.ColorAssembly
import com.allevan.lorroren.commands.system.CommandAssembly
import com.allevan.lorroren.counter.CounterAssembly
import com.allevan.lorroren.filtering.FilteringAssembly
import com.allevan.lorroren.fullscreenmedia.FullScreenMediaAssembly
import com.allevan.lorroren.imageservice.ImageServiceAssembly
import com.allevan.lorroren.navigation.localStorage.LayoutDataLocalStorageAssembly
import com.allevan.lorroren.permissions.PermissionsAssembly
import com.allevan.lorroren.textstyle.subsystem.TextStyleAssembly

/** The app's feature modules, installed by the start after ToolkitAssembly. */
object FeatureAssemblies {
    /**
     * Only the assemblies that compile in the build; the list grows as assemblies come in. The core
     * assembly's own parts (Bluetooth, notifications, local storage, conditions, deferred commands,
     * localization) stand here until CoreAssembly builds and drops them in itself.
     */
    val all: List<FeatureModule> = listOf(
        PermissionsAssembly(), BluetoothAssembly(), NotificationAssembly(), LocalStorageAssembly(), ConditionsAssembly(),
        DeferredCommandAssembly(), LocalizationAssembly(),
        // LorroRenAssembly's parts that build, until it builds and installs them itself
        LayoutDataLocalStorageAssembly(), ColorAssembly(), TextStyleAssembly(), FullScreenMediaAssembly(),
        CommandAssembly(), FilteringAssembly(), ImageServiceAssembly(), CounterAssembly(),
    )
}
