/*
 * Registers the Showclix feature's components with a ComponentRegistry: an onboarding layout
 * provider, two conditions, the Showclix service, the ticket provider, a magic-link login command
 * checker and a session provider. Every binding uses provider scope. Each is keyed by a key taken
 * from the related class, except the service and session provider, which use Unit.
 */
package com.allevan.ticketing.providers.showclix

import api.ShowclixService
import app.di5.FeatureModule
import com.allevan.ticketing.providers.showclix.conditions.ShowclixLoggedInCondition
import com.allevan.ticketing.providers.showclix.conditions.ShowclixTicketsCondition
import com.allevan.ticketing.providers.showclix.login.ShowclixLoginMagicLinkCommand
import app.bindings.JsonCommandChecker
import conditions.Condition
import di.BindingScope
import di.ComponentRegistry
import app.onboarding.LayoutProvider
import ticketing.providers.TicketProvider
import scopes.Scope
import showclix.ShowclixLegacyLayoutProviderBinder
import showclix.ShowclixLoggedInConditionBinder
import showclix.ShowclixLoggedInConditionFactory
import showclix.ShowclixLoginMagicLinkBinder
import showclix.ShowclixProviderBinder
import showclix.ShowclixServiceBinder
import showclix.ShowclixTicketsConditionBinder
import showclix.ShowclixTicketsConditionFactory
import app.review.ShowclixOnboarding

class ShowclixAssembly : FeatureModule {

    override fun register(registry: ComponentRegistry) {
        registry.register(LayoutProvider::class, BindingScope.PROVIDER, ShowclixOnboarding.pageKey, ShowclixLegacyLayoutProviderBinder(0))
        // The logged-in condition's binder wraps a factory; the tickets condition on the next line
        // is built the same way.
        registry.register(Condition::class, BindingScope.PROVIDER, ShowclixLoggedInCondition.loggedInKey, ShowclixLoggedInConditionBinder(ShowclixLoggedInConditionFactory(0)))
        registry.register(Condition::class, BindingScope.PROVIDER, ShowclixTicketsCondition.key, ShowclixTicketsConditionBinder(ShowclixTicketsConditionFactory()))
        registry.register(ShowclixService::class, BindingScope.PROVIDER, Unit, ShowclixServiceBinder(0))
        registry.register(TicketProvider::class, BindingScope.PROVIDER, ShowclixProvider.providerKey, ShowclixProviderBinder(0))
        // The login command checker is stored under the command's own commandKey.
        registry.register(JsonCommandChecker::class, BindingScope.PROVIDER, ShowclixLoginMagicLinkCommand.commandKey, ShowclixLoginMagicLinkBinder())
        registry.register(app.core.SessionProvider::class, BindingScope.PROVIDER, Unit, showclix.SessionProviderBinder())
    }

    /**
     * Does nothing for any scope, so the bindings added in register are not removed here.
     */
    override fun unregister(scope: Scope) {}

}
