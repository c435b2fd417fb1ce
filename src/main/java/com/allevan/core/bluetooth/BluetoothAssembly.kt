package com.allevan.core.bluetooth

import app.bluetooth.BluetoothService
import app.bluetooth.ConcreteBluetoothService
import app.di5.FeatureModule
import app.permissions.PermissionService
import kotlinx.coroutines.CoroutineScope
import nq.DependencyContainer
import nq.Lifetime

/**
 * The Bluetooth state and enable request (resolved by the onboarding pages) and the permission
 * service its enable request asks.
 */
class BluetoothAssembly : FeatureModule {

    override fun register(container: DependencyContainer) {
        container.define(PermissionService::class, Lifetime.SINGLETON, Unit) { PermissionService(get()) }
        container.define(BluetoothService::class, Lifetime.SINGLETON, Unit) {
            ConcreteBluetoothService(get(), get(), get<CoroutineScope>("singleThreadScope"))
        }
    }
}
