/*
 * Builds dependency-injection factories for Showclix, and the kind fixed at construction picks
 * which object each call produces. Kind 0 makes a logged-in condition. It receives a
 * ScopedProvider over SessionProvider for the given scope instead of a resolved session provider.
 * Kind 1 returns field a of its argument. Every other kind fetches six dependencies from the scope
 * in order and builds an account repository, adding the locale from the service locator. The only
 * state is kind, so one instance can be invoked any number of times.
 */
package app.di;

import account.ShowclixAccountRepository;

import app.core.SessionProvider;

import com.allevan.ticketing.providers.showclix.conditions.ShowclixLoggedInCondition;

import device.DeviceInfo;

import injection.Scope;
import injection.ScopedProvider;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import zr.Reflection;

import ku.c1_2;

import locale.LocaleProvider;

import parameters.ParametersHolder;

import profile.ProfileRepository;

import app.secrets.SecretsHolder;

import services.ServiceLocator;

import session.SessionStore;

import storage.PreferencesStore;

/**
 * The null-check labels show that kind 0 acts as a bindCondition block and the default branch as a
 * bindProvider block. In both, receiver is the scope and argument the parameters holder.
 */
public final class ShowclixConditionBinding implements Function2 {
    /**
     * Only 0 and 1 have their own branches. Every other value, negatives included, falls to the
     * account repository branch.
     */
    public final int kind;

    public ShowclixConditionBinding(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        switch (this.kind) {
            case 0:
                Scope scope = (Scope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) argument;
                // If the scope or parameters are null, this throws naming the parameter, before
                // anything is built.
                Intrinsics.checkNotNullParameter(scope, "$this$bindCondition");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The condition is handed a ScopedProvider built from the SessionProvider class
                // and this scope, not a SessionProvider instance.
                return new ShowclixLoggedInCondition(new ScopedProvider(Reflection.factory.getOrCreateKotlinClass(SessionProvider.class), scope, Unit.INSTANCE));
            case 1:
                // Kind 1 skips the null checks and ignores receiver. An argument of another type
                // fails here with ClassCastException.
                return ((x2.f_2.c_2) argument).a;
            default:
                Scope scope2 = (Scope) receiver;
                ParametersHolder parametersHolder2 = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(scope2, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                // Each lookup passes an empty parameter array, so none of the six dependencies
                // gets construction parameters. The lookups run in the order of the repository's
                // constructor arguments, and if one throws, no repository is built.
                Object[] secretsArgs = new Object[0];
                SecretsHolder secretsHolder = (SecretsHolder) c1_2.b(scope2.get(Reflection.factory.getOrCreateKotlinClass(SecretsHolder.class), Unit.INSTANCE, new ParametersHolder(Arrays.copyOf(secretsArgs, 0))));
                Object[] sessionStoreArgs = new Object[0];
                SessionStore sessionStore = (SessionStore) c1_2.b(scope2.get(Reflection.factory.getOrCreateKotlinClass(SessionStore.class), Unit.INSTANCE, new ParametersHolder(Arrays.copyOf(sessionStoreArgs, 0))));
                Object[] preferencesArgs = new Object[0];
                PreferencesStore preferencesStore = (PreferencesStore) c1_2.b(scope2.get(Reflection.factory.getOrCreateKotlinClass(PreferencesStore.class), Unit.INSTANCE, new ParametersHolder(Arrays.copyOf(preferencesArgs, 0))));
                Object[] profileArgs = new Object[0];
                ProfileRepository profileRepository = (ProfileRepository) c1_2.b(scope2.get(Reflection.factory.getOrCreateKotlinClass(ProfileRepository.class), Unit.INSTANCE, new ParametersHolder(Arrays.copyOf(profileArgs, 0))));
                Object[] sessionArgs = new Object[0];
                SessionProvider sessionProvider = (SessionProvider) c1_2.b(scope2.get(Reflection.factory.getOrCreateKotlinClass(SessionProvider.class), Unit.INSTANCE, new ParametersHolder(Arrays.copyOf(sessionArgs, 0))));
                Object[] deviceArgs = new Object[0];
                DeviceInfo deviceInfo = (DeviceInfo) c1_2.b(scope2.get(Reflection.factory.getOrCreateKotlinClass(DeviceInfo.class), Unit.INSTANCE, new ParametersHolder(Arrays.copyOf(deviceArgs, 0))));
                // The locale comes from the service locator, not the scope. If that locator
                // returns something other than a LocaleProvider, the cast fails.
                return new ShowclixAccountRepository(secretsHolder, sessionStore, preferencesStore, profileRepository, sessionProvider, deviceInfo, ((LocaleProvider) ServiceLocator.get()).getLocale());
        }
    }
}
