/*
 * Wires the inbox feature into the component registry: a view model built per request, the inbox
 * feature entry, a shared connection, and a notifications repository taken from that connection.
 * Unregistering does nothing.
 */
package com.allevan.lorroren.inbox

import androidx.lifecycle.ViewModel
import app.di5.FeatureModule
import featureregistry.FeatureRegistrar
import app.inbox.InboxItemFactory
import app.inbox.InboxConnection
import app.inbox.InboxNotificationsRepository
import modulecontext.ModuleContext
import registry.BindingScope
import registry.ComponentRegistry

class InboxAssembly : FeatureModule {

    override fun register(registry: ComponentRegistry) {
        // The view model binding is qualified by the concrete view model class
        registry.bind(
            ViewModel::class,
            BindingScope.PROVIDER,
            InboxViewModel::class.java,
        ) {
            // Five constructor arguments are resolved from the registry by type, and the last is
            // built from the IO dispatcher by ev.d_2.
            InboxViewModel(get(), get(), get(), get(), get(), ev.d_2(kotlinx.coroutines.Dispatchers.IO))
        }

        FeatureRegistrar.register(
            registry,
            InboxFeature.INBOX_FEATURE_KEY,
            InboxItemFactory,
        )

        registry.bind(InboxConnection::class, BindingScope.SINGLETON, Unit) { InboxConnection(get()) }

        registry.bind(
            InboxNotificationsRepository::class,
            BindingScope.PROVIDER,
            Unit,
        ) {
            // Each lookup returns the repository held by the connection, so this binding depends
            // on the InboxConnection binding above.
            val connection = get<InboxConnection>()

            connection.inboxNotificationsRepository
        }
    }

    override fun unregister(context: ModuleContext) {
    }

}
