package com.allevan.pelvalia.account.registration

import androidx.lifecycle.s0_2
import attendee.RegistrationAttendee
import com.allevan.lorroren.onboarding.pages.OnboardingPageKey
import com.allevan.pelvalia.account.registration.commands.DeviceLinkingCommand
import commands.CommandHandler
import conditions.Condition
import di.CommandFactory
import app.di5.FeatureModule
import registration.CopyRoutineFactory
import registration.JwtExpirationCheckerFactory
import factories.RegisteredConditionBuilder
import registration.RegistrationAttendeeFactory
import factories.RegistrationFeatureFactory
import registration.RegistrationPluginsFactory
import registration.RegistrationPresenterFactory
import registration.RegistrationRecipeFactory
import registration.RegistrationRecipeFlowFactory
import factories.RegistrationRecipeOverrideFactory
import registration.RegistrationRecipeStepFactory
import registration.RegistrationSessionFactory
import factories.RegistrationViewModelBuilder
import registration.RemoteStateFactory
import features.FeatureRegistrar
import onboarding.OnboardingPage
import plugins.RegistrationPlugin
import presenter.JwtExpirationChecker
import presenter.RegistrationPresenter
import registration.RegisteredConditionFactory
import registration.RegistrationViewModel
import registration.ViewModelFactory
import registrationfeature.RegistrationFeature
import registry.BindingScope
import registry.ComponentRegistry
import session.RegistrationRecipe
import session.RegistrationRecipeOverride
import session.RegistrationSession
import setup.ModuleSetup
import steps.CopyRoutine
import steps.RegistrationRecipeStep
import steps.RemoteState

/**
 * Registers the registration feature's bindings with the component registry; setUp does no further
 * work.
 */
public class RegistrationAssembly : FeatureModule {

    override fun register(registry: ComponentRegistry) {
        // The session is bound as a SINGLETON, so every consumer shares one instance.
        // JwtExpirationChecker is the only other SINGLETON here.
        registry.register(RegistrationSession::class, BindingScope.SINGLETON, Unit, RegistrationSessionFactory(1))

        // The recipe and its override share the PROVIDER scope and are told apart only by the
        // qualifiers "recipe" and "recipeOverride". A lookup must use the same string.
        registry.register(RegistrationRecipe::class, BindingScope.PROVIDER, "recipe", RegistrationRecipeFactory(1))
        registry.register(
            RegistrationRecipeOverride::class,
            BindingScope.PROVIDER,
            "recipeOverride",
            RegistrationRecipeOverrideFactory(1),
        )

        registry.register(RegistrationPlugin::class, BindingScope.PROVIDER, Unit, RegistrationPluginsFactory(1))
        // The feature key is read once and reused for both the feature registration and the
        // onboarding page key below.
        val registration = RegistrationFeature.featureKey
        FeatureRegistrar.register(
            registry,
            registration,
            RegistrationFeatureFactory(1),
        )
        // The onboarding page shares the identity of the registration feature.
        val key = OnboardingPageKey(registration.namespace, registration.name)
        registry.register(
            OnboardingPage::class,
            BindingScope.PROVIDER,
            key,
            RegistrationRecipeFlowFactory(1),
        )

        // The view model factory is bound under the RegistrationViewModel Java class as its
        // qualifier.
        registry.register(
            s0_2::class,
            BindingScope.PROVIDER,
            RegistrationViewModel::class.java,
            ViewModelFactory(RegistrationViewModelBuilder(1)),
        )

        // Bound under PelvaliaRegisteredCondition.key ("Pelvalia.Registration"), so condition lookups
        // with that key resolve to this binding.
        registry.register(
            Condition::class,
            BindingScope.PROVIDER,
            PelvaliaRegisteredCondition.key,
            RegisteredConditionFactory(RegisteredConditionBuilder(1)),
        )

        // Bound under DeviceLinkingCommand.key ("Pelvalia.DeviceLinking"), so commands carrying that
        // key are handled by this factory.
        registry.register(
            CommandHandler::class,
            BindingScope.PROVIDER,
            DeviceLinkingCommand.key,
            CommandFactory(3),
        )

        registry.register(
            RegistrationAttendee::class,
            BindingScope.PROVIDER,
            Unit,
            RegistrationAttendeeFactory(1),
        )

        registry.register(
            CopyRoutine::class,
            BindingScope.PROVIDER,
            Unit,
            CopyRoutineFactory(1),
        )

        registry.register(
            RemoteState::class,
            BindingScope.PROVIDER,
            Unit,
            RemoteStateFactory(1),
        )

        registry.register(
            RegistrationRecipeStep::class,
            BindingScope.PROVIDER,
            Unit,
            RegistrationRecipeStepFactory(1),
        )

        registry.register(
            RegistrationPresenter::class,
            BindingScope.PROVIDER,
            Unit,
            RegistrationPresenterFactory(1),
        )

        registry.register(
            JwtExpirationChecker::class,
            BindingScope.SINGLETON,
            Unit,
            JwtExpirationCheckerFactory(1),
        )
    }

    override fun setUp(setup: ModuleSetup) {}
}
