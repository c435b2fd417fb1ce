package com.allevan.core

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.bluetooth.BluetoothService
import app.bluetooth.ConcreteBluetoothService
import app.permissions.PermissionService
import br.FeatureAssemblies
import buildconfig.BuildConfigProvider
import jq.LogProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kq.LogSink
import notifications.NotificationHelper
import notifications.NotificationStore
import nq.DependencyContainer
import nq.Lifetime
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start's assemblies bind the Bluetooth service (enabled once the adapter is on and both
 * Bluetooth permissions are granted) and the notification store and helper.
 */
@RunWith(RobolectricTestRunner::class)
class CoreAssembliesTest {

    @After
    fun clearLocator() {
        LogProvider.current = null
        GlobalContext.stopKoin()
    }

    @Test
    fun bluetoothServiceFollowsGrantedPermissions() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val container = DependencyContainer()
        container.install(*FeatureAssemblies.all.toTypedArray())
        container.define(Context::class, Lifetime.PROVIDER, Unit) { application }
        container.define(BuildConfigProvider::class, Lifetime.SINGLETON, Unit) { BuildConfigProvider(application, "1") }
        // in place of the core's single thread, so the service's updates are seen at once
        container.define(CoroutineScope::class, Lifetime.SINGLETON, "singleThreadScope") { CoroutineScope(Dispatchers.Unconfined) }
        val environment = LogSink(Any(), container, application)
        LogProvider.current = environment

        // made first, it reads the granted set as the system has it now
        environment.get<PermissionService>()
        val service = environment.get<BluetoothService>()
        assertTrue(service is ConcreteBluetoothService)
        assertSame(service, environment.get<BluetoothService>())
        assertFalse(service.enabled.value)

        shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        PermissionService.refresh(application)
        shadowOf(Looper.getMainLooper()).idle()
        // the permissions alone, while the adapter is off
        assertFalse(service.enabled.value)

        // the adapter turned on, as the system tells it
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        application.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(service.enabled.value)

        // the notification parts, as the main activity looks the store up through Koin
        val store = KoinJavaComponent.get<NotificationStore>(NotificationStore::class.java)
        assertSame(store, environment.get<NotificationStore>())
        assertTrue(environment.get<NotificationHelper>().areNotificationsEnabled())
        store.clear()
    }
}
