/*
 * Binding factories for the root layout, picked by kind. Kind 0 resolves seven dependencies one
 * after another through the builder and passes them by position to a new
 * ConcreteRootLayoutManager. Any other kind returns a SinceLastPageCompletionCondition tied to the
 * AppStateStore type. The casts of both arguments are done once at the top and serve both
 * branches.
 */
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

import filters.RecipeFilter;

import kotlin.reflect.KClass;

import resolver.FeatureResolver;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import runtime.Reflection;
import runtime.ReflectionFactory;

import kotlinx.coroutines.CoroutineScope;
import rootlayout.RootConfigStore;

public final class RootViewModule implements Function2 {
    public final int kind;

    public RootViewModule(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        // Both casts run before the kind is checked, so wrong argument types throw a
        // ClassCastException for every kind.
        BindingBuilder builder = (BindingBuilder)obj;
        BindingArgs args = (BindingArgs)obj2;
        switch (i) {
            case 0:
                // A null builder or null args throws here before any dependency lookup starts.
                Intrinsics.checkNotNullParameter(builder, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(args, "it");
                // Each lookup passes a copy of an empty array, so every dependency is requested
                // with no parameters.
                Object[] objs = new Object[0];
                Unit unit = Unit.INSTANCE;
                ReflectionFactory reflectionFactory = Reflection.factory;
                KClass<FeatureResolver> onboardingRecipeRegistryKClass = reflectionFactory.getOrCreateKotlinClass(FeatureResolver.class);
                Object[] args1 = Arrays.copyOf(objs, 0);
                // Lookups use Unit as the qualifier, which selects the unqualified binding for
                // each type; only the CoroutineScope lookup further down uses a name.
                Result instance = builder.get(onboardingRecipeRegistryKClass, unit, new BindingArgs(args1));
                // Result.unwrap turns the lookup result into the instance, and the cast then fixes
                // its type; a lookup that did not succeed surfaces here, before the manager is
                // built.
                FeatureResolver onboardingRecipeRegistry = (FeatureResolver) Result.unwrap(instance);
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
                // Local names here do not follow the resolved types: onboardingState holds a
                // RootConfigStore, appConfig a CoroutineDispatcher and analyticsTracker a
                // RecipeFilter.
                KClass<RootConfigStore> onboardingStateKClass = reflectionFactory.getOrCreateKotlinClass(RootConfigStore.class);
                Object[] args8 = Arrays.copyOf(objs8, 0);
                Result instance8 = builder.get(onboardingStateKClass, unit, new BindingArgs(args8));
                RootConfigStore onboardingState = (RootConfigStore) Result.unwrap(instance8);
                Object[] objs9 = new Object[0];
                KClass<CoroutineDispatcher> appConfigKClass = reflectionFactory.getOrCreateKotlinClass(CoroutineDispatcher.class);
                Object[] args9 = Arrays.copyOf(objs9, 0);
                Result instance9 = builder.get(appConfigKClass, unit, new BindingArgs(args9));
                CoroutineDispatcher appConfig = (CoroutineDispatcher) Result.unwrap(instance9);
                Object[] objs10 = new Object[0];
                KClass<RecipeFilter> analyticsTrackerKClass = reflectionFactory.getOrCreateKotlinClass(RecipeFilter.class);
                Object[] args10 = Arrays.copyOf(objs10, 0);
                Result instance10 = builder.get(analyticsTrackerKClass, unit, new BindingArgs(args10));
                RecipeFilter analyticsTracker = (RecipeFilter) Result.unwrap(instance10);
                Object[] objs11 = new Object[0];
                KClass<CoroutineScope> threadScopeKClass = reflectionFactory.getOrCreateKotlinClass(CoroutineScope.class);
                Object[] args11 = Arrays.copyOf(objs11, 0);
                // The thread scope is bound under a named qualifier
                Result instance11 = builder.get(threadScopeKClass, "singleThreadScope", new BindingArgs(args11));
                CoroutineScope threadScope = (CoroutineScope) Result.unwrap(instance11);
                // Arguments are matched by position. The order is resolver, configuration store,
                // view holder, root config store, dispatcher, recipe filter, then the named scope.
                // Reordering the locals changes which dependency each constructor slot receives.
                return new ConcreteRootLayoutManager(onboardingRecipeRegistry, onboardingConfigurationStore, rootViewHolder, onboardingState, appConfig, analyticsTracker, threadScope);
            default:
                // Same receiver and argument checks as the singleton branch, under the name of the
                // condition binding.
                Intrinsics.checkNotNullParameter(builder, "$this$bindCondition");
                Intrinsics.checkNotNullParameter(args, "it");
                KClass<AppStateStore> appStateStoreKClass = Reflection.factory.getOrCreateKotlinClass(AppStateStore.class);
                // The oq.a_2 holds the AppStateStore class, the builder and Unit as qualifier, and
                // is handed whole to the condition.
                oq.a_2<AppStateStore> appStateStoreBindingKey = new oq.a_2<>(appStateStoreKClass, builder, Unit.INSTANCE);
                return new SinceLastPageCompletionCondition(appStateStoreBindingKey);
        }
    }
}
