package com.allevan.core.bluetooth

import app.bluetooth.BluetoothService
import app.bluetooth.ConcreteBluetoothService
import app.di5.FeatureModule
import kotlinx.coroutines.CoroutineScope
import nq.DependencyContainer
import nq.Lifetime

/**
 * The Bluetooth state and enable request, resolved by the onboarding pages; its enable request asks
 * the permission service (PermissionsAssembly).
 */
class BluetoothAssembly : FeatureModule {

    override fun register(container: DependencyContainer) {
        container.define(BluetoothService::class, Lifetime.SINGLETON, Unit) {
            ConcreteBluetoothService(get(), get(), get<CoroutineScope>("singleThreadScope"))
        }
    }
}
