/*
 * Wires the registration feature into the component registry, where each register call binds a
 * type, a scope and a key to a factory lambda whose get() calls resolve dependencies by type or by
 * name. The condition and command bindings reuse the keys declared in PelvaliaRegisteredCondition
 * and DeviceLinkingCommand. The onboarding page borrows the feature key's name and version. setUp
 * needs the JwtExpirationChecker binding made in register and a CoroutineScope resolvable under
 * the name "singleThreadScope", so its lookups only work once register has run.
 */
package com.allevan.pelvalia.account.registration

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.launch
import attendee.RegistrationAttendee
import com.allevan.lorroren.onboarding.pages.OnboardingPageKey
import com.allevan.pelvalia.account.registration.commands.DeviceLinkingCommand
import commands.CommandHandler
import conditions.Condition
import app.di5.FeatureModule
import registration.CopyRoutineFactory
import registration.JwtExpirationCheckerFactory
import registration.RegistrationAttendeeFactory
import registration.RegistrationPluginsFactory
import registration.RegistrationPresenterFactory
import registration.RegistrationRecipeFactory
import registration.RegistrationRecipeFlowFactory
import registration.RegistrationRecipeStepFactory
import registration.RegistrationSessionFactory
import registration.RemoteStateFactory
import features.FeatureRegistrar
import onboarding.OnboardingPage
import plugins.RegistrationPlugin
import presenter.JwtExpirationChecker
import presenter.RegistrationPresenter
import registration.RegisteredConditionFactory
import registration.RegistrationViewModel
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
 * Registers the registration feature's bindings with the component registry.
 */
public class RegistrationAssembly : FeatureModule {

    override fun register(registry: ComponentRegistry) {
        // This and JwtExpirationChecker are the only SINGLETON bindings here; every other binding
        // uses PROVIDER.
        registry.register(RegistrationSession::class, BindingScope.SINGLETON, Unit, { RegistrationSessionFactory(get(), get(), get()) })

        // The recipe and recipe-override bindings use the same factory and the same
        // "ConfigurationLocalStorage" dependency. They differ only in bound type and key, "recipe"
        // versus "recipeOverride"; CopyRoutine below asks for the latter by name.
        registry.register(RegistrationRecipe::class, BindingScope.PROVIDER, "recipe", { RegistrationRecipeFactory(get(), recipe.RegistrationConfigurationHolder(get("ConfigurationLocalStorage"))) })
        registry.register(
            RegistrationRecipeOverride::class,
            BindingScope.PROVIDER,
            "recipeOverride",
            { RegistrationRecipeFactory(get(), recipe.RegistrationConfigurationHolder(get("ConfigurationLocalStorage"))) },
        )

        // RegistrationPluginsFactory takes eight dependencies, each resolved purely by type
        // through an unnamed get().
        registry.register(RegistrationPlugin::class, BindingScope.PROVIDER, Unit, { RegistrationPluginsFactory(get(), get(), get(), get(), get(), get(), get(), get()) })
        val registration = RegistrationFeature.featureKey
        FeatureRegistrar.register(
            registry,
            registration,
            { RegistrationFeature() },
        )
        // The onboarding page shares the identity of the registration feature.
        val key = OnboardingPageKey(registration.name, registration.version)
        // Like the recipe and recipe-step bindings, the page factory reads configuration through a
        // RegistrationConfigurationHolder over "ConfigurationLocalStorage". Each call of the
        // lambda constructs a fresh holder.
        registry.register(
            OnboardingPage::class,
            BindingScope.PROVIDER,
            key,
            { RegistrationRecipeFlowFactory(get(), recipe.RegistrationConfigurationHolder(get("ConfigurationLocalStorage"))) },
        )

        // Keyed by the RegistrationViewModel Java class object, so lookups must pass that class as
        // the key to reach this binding.
        registry.register(
            ViewModel::class,
            BindingScope.PROVIDER,
            RegistrationViewModel::class.java,
            { RegistrationAttendeeFactory(get(), get(), get()) },
        )

        // Bound under PelvaliaRegisteredCondition.key ("Pelvalia.Registration"), so condition lookups
        // with that key resolve to this binding.
        registry.register(
            Condition::class,
            BindingScope.PROVIDER,
            PelvaliaRegisteredCondition.key,
            { evaluation.DefaultConditionCreator { RegisteredConditionFactory(get()) as evaluation.Condition } },
        )

        // Bound under DeviceLinkingCommand.key ("Pelvalia.DeviceLinking"), so commands carrying that
        // key are handled by this factory.
        registry.register(
            CommandHandler::class,
            BindingScope.PROVIDER,
            DeviceLinkingCommand.key,
            { DeviceLinkingCommand(get(), get("singleThreadScope")) },
        )

        // Uses the same factory and arguments as the ViewModel binding above, but is bound under
        // RegistrationAttendee with the default Unit key.
        registry.register(
            RegistrationAttendee::class,
            BindingScope.PROVIDER,
            Unit,
            { RegistrationAttendeeFactory(get(), get(), get()) },
        )

        // get("recipeOverride") selects the RegistrationRecipeOverride binding by its key instead
        // of the plain "recipe" one; the second dependency is resolved by type.
        registry.register(
            CopyRoutine::class,
            BindingScope.PROVIDER,
            Unit,
            { CopyRoutineFactory(get("recipeOverride"), get()) },
        )

        registry.register(
            RemoteState::class,
            BindingScope.PROVIDER,
            Unit,
            { RemoteStateFactory(get(), get()) },
        )

        registry.register(
            RegistrationRecipeStep::class,
            BindingScope.PROVIDER,
            Unit,
            { RegistrationRecipeStepFactory(get(), recipe.RegistrationConfigurationHolder(get("ConfigurationLocalStorage"))) },
        )

        registry.register(
            RegistrationPresenter::class,
            BindingScope.PROVIDER,
            Unit,
            { RegistrationPresenterFactory(get(), get(), get()) },
        )

        // The explicit type argument makes the checker receive the RegistrationPresenter bound
        // just above.
        registry.register(
            JwtExpirationChecker::class,
            BindingScope.SINGLETON,
            Unit,
            { JwtExpirationCheckerFactory(get<RegistrationPresenter>()) },
        )
    }

    /** The app started: the stored session's JWT expiry is checked (JwtExpirationChecker), an expired session logged out. */
    override fun setUp(setup: ModuleSetup) {
        // launch returns at once, so setUp does not wait for check() to finish. The check runs on
        // the scope named "singleThreadScope", the same name the DeviceLinkingCommand binding
        // passes as that command's scope.
        setup.get<kotlinx.coroutines.CoroutineScope>("singleThreadScope").launch { setup.get<JwtExpirationChecker>().check() }
    }
}
