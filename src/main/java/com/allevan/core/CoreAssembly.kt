/*
 * Wires the core feature into a ComponentRegistry. register declares the core bindings, including
 * the single-thread coroutine scope, the config holder and CoreStarter, and hands a list of
 * feature assemblies to the registry through drop. It then declares factory and resolver bindings.
 * start, called with a context that must also be the registry, resolves CoreStarter and starts its
 * initializer.
 */
package com.allevan.core

import app.di5.FeatureModule
import automation.AutomationHandler
import boot.CoreStarter
import com.allevan.core.asset.AssetsAssembly
import com.allevan.core.bluetooth.BluetoothAssembly
import com.allevan.core.conditions.ConditionsAssembly
import com.allevan.core.content.ContentAssembly
import com.allevan.core.deferredcommand.DeferredCommandAssembly
import com.allevan.core.draftcontent.DraftContentAssembly
import com.allevan.core.localization.LocalizationAssembly
import com.allevan.core.localstorage.LocalStorageAssembly
import com.allevan.core.location.LocationAssembly
import com.allevan.core.metrics.MetricsAssembly
import com.allevan.core.notification.NotificationAssembly
import com.allevan.core.permissions.notification.NotificationPermissionAssembly
import com.allevan.core.recipe.CoreConfigHolder
import com.allevan.core.remotestate.RemoteStateAssembly
import com.allevan.core.services.iplocation.IPLocationAssembly
import com.allevan.core.services.manager.ServiceManagerAssembly
import content.ContentProviderFactory
import factories.ContextFactory
import factories.HandlerFactory
import factories.StateFactory
import kotlinx.coroutines.CoroutineScope
import localization.LocalizationFactory
import parameters.ServiceParameters
import providers.ProviderFactory
import recipes.RecipeFactory
import recipes.RecipeOverrideFactory
import registry.BindingScope
import registry.ComponentRegistry
import resolution.unwrap
import app.core.setup.ContentManagerResolver
import app.core.setup.ContextConfigurationResolver
import app.core.setup.CoreConfigurationFactory
import app.core.setup.CoreConfigurationResolver
import app.core.setup.RecipeConfigurationResolver
import app.core.setup.SingleThreadExecutorFactory
import startup.StartupContext
import app.timezone.TimeZoneProvider

class CoreAssembly : FeatureModule {

    companion object {}

    override fun register(services: ComponentRegistry) {
        // NotificationMessagingService looks up this named binding for its token work, so the
        // qualifier string must stay identical on both sides.
        services.declare(
            CoroutineScope::class,
            BindingScope.SINGLETON,
            "singleThreadScope",
            SingleThreadExecutorFactory(),
        )
        services.declare(
            CoreConfigHolder::class,
            BindingScope.SINGLETON,
            Unit,
            CoreConfigurationFactory(),
        )
        // What start resolves: the initializer that brings the content up (bound by the content side).
        services.declare(CoreStarter::class, BindingScope.SINGLETON, Unit) { CoreStarter(get()) }
        // Each feature assembly is passed to the registry here; the initializer that CoreStarter
        // needs can be bound by any of them, since it is resolved only later.
        services.drop(LocalStorageAssembly())
        services.drop(ConditionsAssembly())
        services.drop(ContentAssembly())
        services.drop(LocalizationAssembly())
        services.drop(LocationAssembly())
        services.drop(AssetsAssembly())
        services.drop(BluetoothAssembly())
        services.drop(MetricsAssembly())
        services.drop(NotificationAssembly())
        services.drop(RemoteStateAssembly())
        services.drop(NotificationPermissionAssembly())
        services.drop(IPLocationAssembly())
        services.drop(ServiceManagerAssembly())
        services.drop(DeferredCommandAssembly())
        services.drop(DraftContentAssembly())

        // The bindings below mix PROVIDER and SINGLETON scopes, and LocalizationFactory is the
        // only singleton among them. The numeric arguments are passed to the factories as given.
        services.declare(
            ProviderFactory::class,
            BindingScope.PROVIDER,
            Unit,
            ContextFactory(1),
        )
        services.declare(
            TimeZoneProvider::class,
            BindingScope.PROVIDER,
            Unit,
            CoreConfigurationResolver(),
        )
        // RecipeFactory and RecipeOverrideFactory are registered under the qualifiers "recipe" and
        // "recipeOverride" instead of Unit, so lookups for them must pass the same strings.
        services.declare(
            RecipeFactory::class,
            BindingScope.PROVIDER,
            "recipe",
            RecipeConfigurationResolver(),
        )
        services.declare(
            RecipeOverrideFactory::class,
            BindingScope.PROVIDER,
            "recipeOverride",
            ContextConfigurationResolver(),
        )
        services.declare(
            ContentProviderFactory::class,
            BindingScope.PROVIDER,
            Unit,
            ContentManagerResolver(),
        )
        services.declare(
            LocalizationFactory::class,
            BindingScope.SINGLETON,
            Unit,
            StateFactory(1),
        )
        services.declare(
            AutomationHandler::class,
            BindingScope.PROVIDER,
            Unit,
            HandlerFactory(1),
        )
    }

    /**
     * Must run after register, because it resolves the CoreStarter binding declared there. The
     * context is cast to ComponentRegistry, so a StartupContext that is not one throws
     * ClassCastException before anything starts.
     */
    override fun start(context: StartupContext) {
        ((context as ComponentRegistry).component(CoreStarter::class, Unit, ServiceParameters()).unwrap() as CoreStarter)
            .initializer
            .start()
    }
}
