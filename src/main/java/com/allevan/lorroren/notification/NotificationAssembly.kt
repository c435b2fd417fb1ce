/*
 * Registers one provider-scoped JsonCommandChecker binding, keyed by the notification command's
 * info key and built by TripleProvisionBindingC(2); configure contributes nothing.
 */
package com.allevan.lorroren.notification

import app.bindings.JsonCommandChecker
import app.di5.FeatureModule
import app.wiring.TripleProvisionBindingC
import nq.BindingScope
import nq.ComponentRegistry
import oq.ComponentBuilder
import xk.NotificationCommand

public class NotificationAssembly: FeatureModule {

    override fun registerComponents(registry: ComponentRegistry) {
        registry.register(
            JsonCommandChecker::class,
            BindingScope.PROVIDER,
            NotificationCommand.info.key,
            TripleProvisionBindingC(2),
        )
    }

    override fun configure(builder: ComponentBuilder) { }
}
