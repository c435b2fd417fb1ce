/*
 * Wires the Pelvalia feature into a component registry. register adds the account, Evribex,
 * Elvetix, badges, event-pass, survey, services, account-deletion and logout sub-assemblies, then
 * binds SessionProvider, PelvaliaApi and UrlRewriter as singletons. onRegistered resolves
 * OnboardingState, SessionStore and ProfileRepository from the resolver, which it requires to be a
 * ComponentRegistry.
 */
package com.allevan.pelvalia

import api.SessionProviderFactory
import app.di4.PelvaliaApi
import api.ThuziApiFactory
import oq.Resolver
import com.allevan.pelvalia.account.AccountAssembly
import com.allevan.pelvalia.services.ServicesAssembly
import com.allevan.pelvalia.evribex.EvribexAssembly
import com.allevan.pelvalia.eventpass.EventPassAssembly
import com.allevan.pelvalia.badges.BadgesAssembly
import com.allevan.pelvalia.survey.SurveyAssembly
import app.di5.FeatureModule
import onboarding.OnboardingState
import parameters.Parameters
import profile.ProfileRepository
import registry.BindingScope
import registry.ComponentRegistry
import resolution.unwrapInstance
import session.SessionProvider
import store.SessionStore

/**
 * Feature module that adds the Pelvalia sub-assemblies and binds SessionProvider and PelvaliaApi as
 * singletons.
 */
class PelvaliaAssembly: FeatureModule {
    /**
     * The cast throws ClassCastException if the resolver is not a ComponentRegistry, and every
     * resolve below passes Unit as bundle and empty Parameters.
     */
    override fun onRegistered(resolver: Resolver) = with(resolver) {
        // Resolve dependencies
        val registry = this as ComponentRegistry
        unwrapInstance(registry.resolve(OnboardingState::class, Unit, Parameters(*emptyArray<Any?>())))
        unwrapInstance(registry.resolve(SessionStore::class, Unit, Parameters(*emptyArray<Any?>())))
        // The as-cast throws if unwrapInstance yields anything other than a ProfileRepository.
        val profileRepository = unwrapInstance(
            registry.resolve(ProfileRepository::class, Unit, Parameters(*emptyArray<Any?>()))
        ) as ProfileRepository
    }

    /**
     * Sub-assemblies are added in the listed order, before this module's own bindings.
     */
    override fun register(registry: ComponentRegistry) = with(registry) {
        // Setup dependencies
        add(AccountAssembly())
        add(EvribexAssembly())
        add(com.allevan.pelvalia.elvetix.ElvetixAssembly())
        add(BadgesAssembly())
        add(EventPassAssembly())
        add(SurveyAssembly())
        add(ServicesAssembly())
        add(com.allevan.pelvalia.account.deletion.AccountDeletionAssembly()); add(com.allevan.pelvalia.logout.LogoutAssembly())

        // Declare bindings
        bind(
            SessionProvider::class,
            BindingScope.SINGLETON,
            bundle = Unit,
            factory = SessionProviderFactory(0)
        )
        // Both factories receive 0, while the UrlRewriter binding below builds its instance in a
        // lambda that takes its constructor argument from get().
        bind(
            PelvaliaApi::class,
            BindingScope.SINGLETON,
            bundle = Unit,
            factory = ThuziApiFactory(0)
        )
        // the web pages' address rewriter (Evribex, survey)
        bind(urls.UrlRewriter::class, BindingScope.SINGLETON, bundle = Unit) { urls.UrlRewriter(get()) }
    }

    companion object
}
