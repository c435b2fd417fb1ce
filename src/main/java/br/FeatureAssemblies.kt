package br

import app.di5.FeatureModule
import com.allevan.core.asset.AssetsAssembly
import com.allevan.core.bluetooth.BluetoothAssembly
import com.allevan.core.conditions.ConditionsAssembly
import com.allevan.core.deferredcommand.DeferredCommandAssembly
import com.allevan.core.draftcontent.DraftContentAssembly
import com.allevan.core.localization.LocalizationAssembly
import com.allevan.core.localstorage.LocalStorageAssembly
import com.allevan.core.location.LocationAssembly
import com.allevan.core.metrics.MetricsAssembly
import com.allevan.core.notification.NotificationAssembly
import com.allevan.core.permissions.notification.NotificationPermissionAssembly
import com.allevan.core.services.manager.ServiceManagerAssembly
import com.allevan.lorroren.permissions.PermissionsAssembly

/** The app's feature modules, installed by the start after ToolkitAssembly. */
object FeatureAssemblies {
    /**
     * Only the assemblies that compile in the build; the list grows as assemblies come in. The core
     * assembly's own parts (Bluetooth, notifications, local storage, conditions, deferred commands,
     * localization, assets, service manager, metrics, notification permission, draft content, location) stand here
     * until CoreAssembly builds and drops them in itself.
     */
    val all: List<FeatureModule> = listOf(
        PermissionsAssembly(), BluetoothAssembly(), NotificationAssembly(), LocalStorageAssembly(), ConditionsAssembly(),
        DeferredCommandAssembly(), LocalizationAssembly(), AssetsAssembly(), ServiceManagerAssembly(), MetricsAssembly(),
        NotificationPermissionAssembly(), DraftContentAssembly(), LocationAssembly(),
    )
}
