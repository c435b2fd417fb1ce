/*
 * Wires the multi-project switcher feature into the component registry. register first registers
 * two features through FeatureRegistrar, then binds two page classes as ViewModel providers, and
 * last binds onboarding layout providers. Each onboarding binding is keyed by one feature's name
 * and version. The onboarding keys come from the feature objects read at the start of register, so
 * those reads must stay ahead of the onboarding registrations.
 */
package com.allevan.lorroren.multiproject

import androidx.lifecycle.ViewModel
import app.di5.FeatureModule
import com.allevan.lorroren.onboarding.pages.OnboardingPageKey
import factories.MultiProjectFactoryFunction
import factories.MultiProjectSecondaryFunction
import factories.OnboardingPageBinder
import factories.OnboardingPageFunction
import factories.ProjectWithTimezoneFunction
import featureregistration.FeatureRegistrar
import moduleconfig.ModuleConfig
import onboardinglayout.OnboardingPageLayoutProvider
import projectpages.ProjectDetailPage
import projectpages.ProjectPage
import definition.Definition as ProviderFactory
import registry.BindingScope
import registry.ComponentRegistry

class ProjectSwitcherAssembly : FeatureModule {
    /**
     * Nothing is read from the module config, and all wiring happens in register.
     */
    override fun configure(config: ModuleConfig) = Unit

    override fun register(registry: ComponentRegistry) {
        // Kept in a local so its name and version can later build the first onboarding page key.
        val feature = MultiProjectFactory.feature
        FeatureRegistrar.registerFeature(registry, feature, MultiProjectFactoryFunction(1))

        val secondaryFeature = MultiProjectSecondaryFactory.feature
        FeatureRegistrar.registerFeature(registry, secondaryFeature, MultiProjectSecondaryFunction(1))

        // Both page bindings share the ViewModel key and PROVIDER scope; the page class tells them
        // apart, so each keeps its own factory.
        registry.register(
            ViewModel::class,
            BindingScope.PROVIDER,
            ProjectPage::class.java,
            ProviderFactory(1, ProjectWithTimezoneFunction(1)),
        )
        // ProjectDetailPage is built directly with no arguments, while ProjectPage is created
        // through its own function.
        registry.register(
            ViewModel::class,
            BindingScope.PROVIDER,
            ProjectDetailPage::class.java,
            ProviderFactory(1) { _, _ -> ProjectDetailPage() },
        )

        // Onboarding pages are keyed by the features registered above
        registry.register(
            OnboardingPageLayoutProvider::class,
            BindingScope.PROVIDER,
            OnboardingPageKey(feature.name, feature.version),
            OnboardingPageFunction(1),
        )
        // This entry uses OnboardingPageBinder instead of OnboardingPageFunction, so each feature
        // key gets a different factory type.
        registry.register(
            OnboardingPageLayoutProvider::class,
            BindingScope.PROVIDER,
            OnboardingPageKey(secondaryFeature.name, secondaryFeature.version),
            OnboardingPageBinder(2),
        )
    }
}
