package app.onboarding3;

import app.core.AppStateStore;

import com.allevan.lorroren.onboarding.pages.SinceLastPageCompletionCondition;
import com.allevan.lorroren.onboarding.recipe.OnboardingConfigurationStore;
import com.allevan.lorroren.rootview.ConcreteRootLayoutManager;
import com.allevan.lorroren.rootview.RootViewHolder;

import java.util.Arrays;

import kotlin.Unit;

import results.Result;

import params.BindingArgs;

import binding.BindingBuilder;
import binding.BindingKey;

import analytics.AnalyticsTracker;

import kotlin.reflect.KClass;

import recipes.OnboardingRecipeRegistry;

import config.AppConfig;

import functions.BinaryFunction;

import runtime.Intrinsics;
import runtime.Reflection;
import runtime.ReflectionFactory;

import threads.ThreadScope;

/**
 * kind 0 assembles the root layout manager from seven resolved dependencies. Any other kind builds
 * a since-last-page completion condition keyed on the app state store.
 */
public final class RootViewModule implements BinaryFunction {
    public final int kind;

    public RootViewModule(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        // Both arguments are cast before the switch, so a wrong argument type fails with
        // ClassCastException whatever the kind is.
        BindingBuilder builder = (BindingBuilder)obj;
        BindingArgs args = (BindingArgs)obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(builder, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(args, "it");
                // Each dependency is resolved the same way: its class, Unit as the qualifier, and
                // an empty argument list. Result.unwrap then extracts the instance.
                Object[] objs = new Object[0];
                Unit unit = Unit.INSTANCE;
                ReflectionFactory reflectionFactory = Reflection.factory;
                KClass<OnboardingRecipeRegistry> onboardingRecipeRegistryKClass = reflectionFactory.getOrCreateKotlinClass(OnboardingRecipeRegistry.class);
                // Copying an empty array with length 0 gives another empty array, so no parameters
                // are passed.
                Object[] args1 = Arrays.copyOf(objs, 0);
                Result instance = builder.get(onboardingRecipeRegistryKClass, unit, new BindingArgs(args1));
                OnboardingRecipeRegistry onboardingRecipeRegistry = (OnboardingRecipeRegistry) Result.unwrap(instance);
                Object[] objs6 = new Object[0];
                KClass<OnboardingConfigurationStore> onboardingConfigurationStoreKClass = reflectionFactory.getOrCreateKotlinClass(OnboardingConfigurationStore.class);
                Object[] args6 = Arrays.copyOf(objs6, 0);
                Result instance6 = builder.get(onboardingConfigurationStoreKClass, unit, new BindingArgs(args6));
                OnboardingConfigurationStore onboardingConfigurationStore = (OnboardingConfigurationStore) Result.unwrap(instance6);
                Object[] objs7 = new Object[0];
                KClass<RootViewHolder> rootViewHolderKClass = reflectionFactory.getOrCreateKotlinClass(RootViewHolder.class);
                Object[] args7 = Arrays.copyOf(objs7, 0);
                Result instance7 = builder.get(rootViewHolderKClass, unit, new BindingArgs(args7));
                RootViewHolder rootViewHolder = (RootViewHolder) Result.unwrap(instance7);
                Object[] objs8 = new Object[0];
                KClass<OnboardingState> onboardingStateKClass = reflectionFactory.getOrCreateKotlinClass(OnboardingState.class);
                Object[] args8 = Arrays.copyOf(objs8, 0);
                Result instance8 = builder.get(onboardingStateKClass, unit, new BindingArgs(args8));
                OnboardingState onboardingState = (OnboardingState) Result.unwrap(instance8);
                Object[] objs9 = new Object[0];
                KClass<AppConfig> appConfigKClass = reflectionFactory.getOrCreateKotlinClass(AppConfig.class);
                Object[] args9 = Arrays.copyOf(objs9, 0);
                Result instance9 = builder.get(appConfigKClass, unit, new BindingArgs(args9));
                AppConfig appConfig = (AppConfig) Result.unwrap(instance9);
                Object[] objs10 = new Object[0];
                KClass<AnalyticsTracker> analyticsTrackerKClass = reflectionFactory.getOrCreateKotlinClass(AnalyticsTracker.class);
                Object[] args10 = Arrays.copyOf(objs10, 0);
                Result instance10 = builder.get(analyticsTrackerKClass, unit, new BindingArgs(args10));
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) Result.unwrap(instance10);
                Object[] objs11 = new Object[0];
                KClass<ThreadScope> threadScopeKClass = reflectionFactory.getOrCreateKotlinClass(ThreadScope.class);
                Object[] args11 = Arrays.copyOf(objs11, 0);
                // The thread scope is bound under a named qualifier
                Result instance11 = builder.get(threadScopeKClass, "singleThreadScope", new BindingArgs(args11));
                ThreadScope threadScope = (ThreadScope) Result.unwrap(instance11);
                // The seven instances are passed in the order they were resolved above.
                return new ConcreteRootLayoutManager(onboardingRecipeRegistry, onboardingConfigurationStore, rootViewHolder, onboardingState, appConfig, analyticsTracker, threadScope);
            default:
                Intrinsics.checkNotNullParameter(builder, "$this$bindCondition");
                Intrinsics.checkNotNullParameter(args, "it");
                // Unlike kind 0, nothing is resolved here; only a key for the app state store is
                // built.
                KClass<AppStateStore> appStateStoreKClass = Reflection.factory.getOrCreateKotlinClass(AppStateStore.class);
                oq.a_2<AppStateStore> appStateStoreBindingKey = new oq.a_2<>(appStateStoreKClass, builder, Unit.INSTANCE);
                return new SinceLastPageCompletionCondition(appStateStoreBindingKey);
        }
    }
}
