/*
 * Builds an OnboardingModule for a provider binding. It resolves the route controller, metrics
 * service, onboarding configuration store and session controller from the builder, each with the
 * Unit qualifier and no arguments, and unwraps each result through LookupResults.unwrap. It takes
 * the OnboardingContext from the caller's parameters. The app state store is not fetched here; a
 * BindingProvider for it goes to the module instead.
 */
package app.onboarding4;

import com.allevan.lorroren.onboarding.OnboardingContext;

import java.util.Arrays;

import com.allevan.core.metrics.service.AggregateMetricsService;

import app.core.AppStateStore;
import app.navigation.RouteController;
import app.onboarding.di.OnboardingModule;

import com.allevan.lorroren.onboarding.recipe.OnboardingConfigurationStore;

import di.BindingBuilder;
import di.BindingProvider;

import diparams.BindingArgs;

import kotlin.reflect.KClass;

import kotlin.Unit;

import lookup.LookupResults;

import session2.SessionController;

import yr.p_2;

import zr.g0_2;
import kotlin.jvm.internal.Intrinsics;

public final class AccountBindings implements p_2 {
    public final int kind;
    public AccountBindings(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object q(Object arg1, Object arg2) {
        BindingBuilder builder2 = (BindingBuilder)arg1;
        BindingArgs params = (BindingArgs)arg2;
        Intrinsics.checkNotNullParameter(builder2, "$this$bindProvider");
        Intrinsics.checkNotNullParameter(params, "params");
        // Each lookup gets its own empty argument array; copying an empty array just yields
        // another empty one.
        Object[] args = new Object[0];
        kotlin.Unit unit = Unit.INSTANCE;
        g0_2 reflection = zr.f0_2.a;
        KClass kClass2 = reflection.b(RouteController.class);
        Object routeResult = builder2.get(kClass2, unit, new BindingArgs(((Object[])Arrays.copyOf(
            args,
            args.length))));
        RouteController routeController = (RouteController)LookupResults.unwrap(routeResult);
        args = new Object[0];
        KClass kClass4 = reflection.b(AggregateMetricsService.class);
        Object analyticsResult = builder2.get(kClass4, unit, new BindingArgs(((Object[])Arrays.copyOf(
            args,
            args.length))));
        AggregateMetricsService analytics = (AggregateMetricsService)LookupResults.unwrap(analyticsResult);
        args = new Object[0];
        KClass kClass6 = reflection.b(OnboardingConfigurationStore.class);
        Object configResult = builder2.get(kClass6, unit, new BindingArgs(((Object[])Arrays.copyOf(
            args,
            args.length))));
        OnboardingConfigurationStore configRepository = (OnboardingConfigurationStore)LookupResults.unwrap(configResult);
        // The first parameter must be an OnboardingContext: an empty values array throws
        // ArrayIndexOutOfBoundsException and another type throws ClassCastException, after the
        // three lookups above have already run.
        OnboardingContext context = (OnboardingContext)params.values[0];
        // Wraps the AppStateStore class, this builder and the Unit qualifier rather than resolving
        // the store now.
        BindingProvider preferencesProvider = new BindingProvider(reflection.b(AppStateStore.class), builder2, unit);
        args = new Object[0];
        KClass kClass9 = reflection.b(SessionController.class);
        Object sessionResult = builder2.get(kClass9, unit, new BindingArgs(((Object[])Arrays.copyOf(
            args,
            args.length))));
        SessionController sessionManager = (SessionController)LookupResults.unwrap(sessionResult);
        // Arguments follow the constructor's order; if any earlier call throws, no module is
        // returned.
        return new OnboardingModule(routeController, analytics, configRepository, preferencesProvider, context, sessionManager);
    }
}
