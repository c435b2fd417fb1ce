/*
 * Assembles the app's feature graph: register installs a long series of nested feature modules,
 * then adds the bindings this module owns to the same registry. Each binding names a type, a
 * scope, a qualifier and a factory. Most use Unit as the qualifier, while the two
 * JsonCommandChecker bindings are told apart by command keys. The last two bindings pass Kotlin
 * lambdas instead of factory objects. The configure step is empty, so all setup happens in
 * register.
 */
package com.allevan.lorroren

import binding.ContextBinding
import app.bindings.JsonCommandChecker
import com.allevan.lorroren.accountprovider.AccountProviderAssembly
import com.allevan.lorroren.appreview.AppReviewAssembly
import com.allevan.lorroren.color.ColorAssembly
import com.allevan.lorroren.commands.PresentAppStoreCommand
import com.allevan.lorroren.commands.PresentLocationSettingsCommand
import com.allevan.lorroren.commands.system.CommandAssembly
import com.allevan.lorroren.counter.CounterAssembly
import com.allevan.lorroren.draftcontent.DraftContentAssembly
import com.allevan.lorroren.editorial.EditorialPageAssembly
import com.allevan.lorroren.filtering.FilteringAssembly
import com.allevan.lorroren.fullscreenmedia.FullScreenMediaAssembly
import com.allevan.lorroren.imageservice.ImageServiceAssembly
import com.allevan.lorroren.inbox.InboxAssembly
import com.allevan.lorroren.interests.InterestsAssembly
import com.allevan.lorroren.links.LinksAssembly
import com.allevan.lorroren.list.ListAssembly
import com.allevan.lorroren.multiproject.ProjectSwitcherAssembly
import com.allevan.lorroren.navigation.NavigationAssembly
import com.allevan.lorroren.navigation.localStorage.LayoutDataLocalStorageAssembly
import com.allevan.lorroren.notification.NotificationAssembly
import com.allevan.lorroren.onboarding.OnboardingAssembly
import com.allevan.lorroren.permissions.PermissionsAssembly
import com.allevan.lorroren.rootview.RootViewAssembly
import com.allevan.lorroren.sample.SampleAssembly
import com.allevan.lorroren.search.SearchAssembly
import com.allevan.lorroren.session.SessionAssembly
import com.allevan.lorroren.tabBar.TabBarAssembly
import com.allevan.lorroren.textstyle.subsystem.TextStyleAssembly
import com.allevan.lorroren.webview.WebviewAssembly
import com.allevan.lorroren.widgets.WidgetsAssembly
import compose.ComposeRoot
import container.ConfigContext
import definitions.DefinitionFactory
import di.BindingScope
import di.ComponentRegistry
import app.di5.FeatureModule
import modules.ModuleBindings
import app.overlay.ArgsViewModelFactory
import overlay.OverlayProvider
import app.presentation.ColorTextStyleFactory
import app.presentation.PresentAppStoreCommandFactory
import app.presentation.PresentLocationSettingsCommandFactory
import providers.PresentationProvider
import remoteconfig.RemoteConfigProvider
import services.ServiceHolder

class LorroRenAssembly : FeatureModule {

    /**
     * Each nested module receives this same registry, so everything they bind and everything bound
     * below ends up in one shared container.
     */
    override fun register(registry: ComponentRegistry) {
        registry.install(LayoutDataLocalStorageAssembly())
        registry.install(OnboardingAssembly())
        registry.install(RootViewAssembly())
        registry.install(TabBarAssembly())
        registry.install(NavigationAssembly())
        registry.install(SampleAssembly())
        registry.install(WebviewAssembly())
        registry.install(ColorAssembly())
        registry.install(WidgetsAssembly())
        registry.install(FullScreenMediaAssembly())
        registry.install(PermissionsAssembly())
        registry.install(LinksAssembly())
        registry.install(ProjectSwitcherAssembly())
        registry.install(EditorialPageAssembly())
        // Bound directly here, between two installs, with a ContextBinding factory under the
        // PROVIDER scope.
        registry.bind(ArgsViewModelFactory::class, BindingScope.PROVIDER, Unit, ContextBinding(2))
        registry.install(CommandAssembly())
        registry.install(FilteringAssembly())
        registry.install(ImageServiceAssembly())
        registry.install(SearchAssembly())
        registry.install(InboxAssembly())
        registry.install(SessionAssembly())
        registry.install(TextStyleAssembly())
        registry.install(CounterAssembly())
        registry.install(AppReviewAssembly())
        registry.install(AccountProviderAssembly())
        registry.install(NotificationAssembly())
        registry.install(ListAssembly())
        registry.install(InterestsAssembly())
        registry.install(DraftContentAssembly())

        registry.bind(ComposeRoot::class, BindingScope.PROVIDER, Unit, ColorTextStyleFactory(2))

        registry.bind(RemoteConfigProvider::class, BindingScope.PROVIDER, Unit, DefinitionFactory(2))

        // ServiceHolder is the only SINGLETON among the factory-object bindings made here, and its
        // PresentationProvider takes no constructor argument.
        registry.bind(ServiceHolder::class, BindingScope.SINGLETON, Unit, PresentationProvider())

        // Both JsonCommandChecker bindings share type and scope and differ only in the qualifier,
        // each command's KEY, which keeps the app store and location settings entries apart.
        registry.bind(JsonCommandChecker::class, BindingScope.PROVIDER, PresentAppStoreCommand.KEY, PresentAppStoreCommandFactory(1))
        registry.bind(JsonCommandChecker::class, BindingScope.PROVIDER, PresentLocationSettingsCommand.KEY, PresentLocationSettingsCommandFactory(1))
        registry.bind(OverlayProvider::class, BindingScope.PROVIDER, Unit, ModuleBindings(1))
        // AppConfig is built by a no-argument lambda under the SINGLETON scope, like
        // SettingsRepository below.
        registry.bind(config.AppConfig::class, BindingScope.SINGLETON, Unit) { config.AppConfig() }
        // get() sits inside the lambda, so the repository's dependency is fetched only when the
        // lambda runs, not while register executes.
        registry.bind(settings.SettingsRepository::class, BindingScope.SINGLETON, Unit) { settings.SettingsRepository(get()) }
    }

    /**
     * Left empty: this module does no configuration-phase work.
     */
    override fun configure(config: ConfigContext) {
    }
}
