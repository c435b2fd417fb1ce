package app.onboarding4;

import com.allevan.lorroren.onboarding.OnboardingContext;
import com.allevan.pelvalia.account.AccountProviderImpl;

import java.util.Arrays;

import analytics.Analytics;

import app.core.Preferences;
import app.navigation.RouteController;
import app.onboarding.di.OnboardingModule;

import config.ConfigRepository;

import di.BindingBuilder;
import di.BindingProvider;

import diparams.BindingArgs;

import kotlin.reflect.KClass;

import kr.f0_2;

import lookup.LookupResults;

import session.SessionManager;

import yr.p_2;

import zr.g0_2;
import zr.m_2;

/**
 * Kind 0 builds the account provider; any other kind falls through the empty default and builds
 * the onboarding module.
 */
public final class AccountBindings implements p_2 {
    public final int kind;
    public AccountBindings(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object q(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                BindingBuilder builder = (BindingBuilder)arg1;
                BindingArgs it = (BindingArgs)arg2;
                m_2.e(builder, "$this$bindAccountProvider");
                m_2.e(it, "it");
                kotlin.Unit unit = f0_2.a;
                g0_2 reflection = zr.f0_2.a;
                KClass kClass = reflection.b(Preferences.class);
                // Preferences is handed over as a BindingProvider, not looked up here.
                BindingProvider binder2 = new BindingProvider(kClass, builder, unit);
                return new AccountProviderImpl(binder2);
            }
            default: 
        }
        BindingBuilder builder2 = (BindingBuilder)arg1;
        BindingArgs params = (BindingArgs)arg2;
        m_2.e(builder2, "$this$bindProvider");
        m_2.e(params, "params");
        // Each lookup gets a fresh empty argument array; a result of another type fails its cast
        // with ClassCastException.
        Object[] args = new Object[0];
        kotlin.Unit unit = f0_2.a;
        g0_2 reflection = zr.f0_2.a;
        KClass kClass2 = reflection.b(RouteController.class);
        Object routeResult = builder2.get(kClass2, unit, new BindingArgs(((Object[])Arrays.copyOf(
            args,
            args.length))));
        // Lookups run in this order; if a later one fails, the earlier ones have already been
        // resolved.
        RouteController routeController = (RouteController)LookupResults.unwrap(routeResult);
        args = new Object[0];
        KClass kClass4 = reflection.b(Analytics.class);
        Object analyticsResult = builder2.get(kClass4, unit, new BindingArgs(((Object[])Arrays.copyOf(
            args,
            args.length))));
        Analytics analytics = (Analytics)LookupResults.unwrap(analyticsResult);
        args = new Object[0];
        KClass kClass6 = reflection.b(ConfigRepository.class);
        Object configResult = builder2.get(kClass6, unit, new BindingArgs(((Object[])Arrays.copyOf(
            args,
            args.length))));
        ConfigRepository configRepository = (ConfigRepository)LookupResults.unwrap(configResult);
        // Needs at least one binding argument, an OnboardingContext; an empty array throws
        // ArrayIndexOutOfBoundsException.
        OnboardingContext context = (OnboardingContext)params.values[0];
        // Unlike the other dependencies, Preferences is passed as a provider rather than resolved
        // now.
        BindingProvider preferencesProvider = new BindingProvider(reflection.b(Preferences.class), builder2, unit);
        args = new Object[0];
        KClass kClass9 = reflection.b(SessionManager.class);
        Object sessionResult = builder2.get(kClass9, unit, new BindingArgs(((Object[])Arrays.copyOf(
            args,
            args.length))));
        SessionManager sessionManager = (SessionManager)LookupResults.unwrap(sessionResult);
        return new OnboardingModule(routeController, analytics, configRepository, preferencesProvider, context, sessionManager);
    }
}
